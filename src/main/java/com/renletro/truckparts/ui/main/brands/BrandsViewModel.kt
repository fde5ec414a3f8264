/*
 * Holds the brand list's paging stream and hands the screen one cached flow until it is cleared.
 * The repository builds the stream and calls back into getBrands for each page number, and
 * getBrands fetches that page through the base class's paging helper.
 */
package com.renletro.truckparts.ui.main.brands

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.renletro.truckparts.base.BaseViewModel
import com.renletro.truckparts.data.model.response.Brand
import com.renletro.truckparts.data.model.response.BrandsResponse
import com.renletro.truckparts.data.repository.BrandRepo
import com.renletro.truckparts.data.state.State
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class BrandsViewModel(private val repo: BrandRepo) : BaseViewModel() {
  private var currentBrandsResult: Flow<PagingData<Brand>>? = null



  /**
   * Returns the stored flow when there is one, so repeat callers share pages already loaded;
   * cachedIn keeps those pages alive for as long as viewModelScope lives.
   */
  fun getBrandsPaging(): Flow<PagingData<Brand>> {
    val lastResult = currentBrandsResult
    if (lastResult != null) {
      return lastResult
    }
    val newResult: Flow<PagingData<Brand>> = repo.getBrandsPaging { nextPage ->
      getBrands(nextPage)
    }
      .cachedIn(viewModelScope)
    currentBrandsResult = newResult
    return newResult

  }

  /**
   * After this, the next getBrandsPaging call builds and stores a fresh flow.
   */
  fun clearBrandsData(){
    currentBrandsResult = null
  }

   private suspend fun getBrands(
     page: Int,
    ): Response<BrandsResponse>? =
    getResponsePaging(page) {
      val response = repo.getBrands(page)
      // A response without a body is passed on as null rather than as a response.
      if (!hasBody(response)) {
        return@getResponsePaging null
      }
      // Only a successful response with a body sets the state to NoItemState.
      if (isSuccess(response)) _state.value = State.NoItemState
      return@getResponsePaging response
    }


}
