/*
 * Loads brand pages for the Paging library through the supplied getBrands function, starting at
 * page 1. The next key comes from the response body's next field, and the previous key is the page
 * before, so forward loading stops when next is null.
 */
package com.renletro.truckparts.ui.main.brands.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renletro.truckparts.data.model.response.Brand
import com.renletro.truckparts.data.model.response.BrandsResponse
import retrofit2.Response

class BrandPagingSource(
  private val pageSize: Int,
  private val getBrands: suspend (Int) -> Response<BrandsResponse>?,
) : PagingSource<Int, Brand>() {

  /**
   * Works out the number of the page nearest the anchor: its previous key plus one, or else its
   * next key minus one. For example, prevKey 2 gives 3.
   */
  override fun getRefreshKey(state: PagingState<Int, Brand>): Int? {
    return state.anchorPosition?.let { anchorPosition ->
      val page = state.closestPageToPosition(anchorPosition)
      page?.prevKey?.plus(1)
        ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }
  }

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Brand> {
    val nextPage = params.key ?: BRANDS_STARTING_PAGE_INDEX
    return try {
      // A missing response is reported as a load error
      val response = getBrands(nextPage) ?: throw Throwable()
      var nextPageNumber: Int? = null
      var brands: List<Brand> = arrayListOf()
      // A failed response still yields an empty page with no next key, which ends forward loading.
      if (response.isSuccessful) {
        nextPageNumber = response.body()!!.next
        brands = response.body()!!.brands
      }
      LoadResult.Page(
        data = brands,
        prevKey = if (nextPage == BRANDS_STARTING_PAGE_INDEX) null else nextPage - 1,
        nextKey = nextPageNumber
      )
    } catch (exception: Throwable) {
      LoadResult.Error(exception)
    }
  }

  companion object {
    private const val BRANDS_STARTING_PAGE_INDEX = 1
  }

}
