/*
 * Wraps each AuthApi call in a suspend method that passes back the Retrofit Response as is, or
 * null when the call throws any Exception.
 */
package com.renletro.truckparts.data.repository

import com.renletro.truckparts.data.api.AuthApi
import com.renletro.truckparts.data.model.response.AppVersion
import com.renletro.truckparts.data.model.response.CityResponse
import com.renletro.truckparts.data.model.response.ProgramCondition
import com.renletro.truckparts.data.model.response.UserResponse
import okhttp3.ResponseBody
import retrofit2.Response

class RegistrationRepo(private val api: AuthApi)  {
    /**
     * A null result means the request threw, so callers must check for null before reading the
     * Response's own success status.
     */
    suspend fun getCity(): Response<ArrayList<CityResponse>>? {
        return try {
            api.getCity()
        }catch (e:Exception){
            null
        }
    }
    suspend fun updateUser(userResponse: UserResponse): Response<UserResponse>? {
        return try {
            api.updateUser(userResponse)
        }catch (e:Exception){
            null
        }
    }
    suspend fun registerUser(userResponse: UserResponse,token :String): Response<UserResponse>? {
        return try {
            // AuthApi.registerUser gets the token first and the user second, the reverse of this
            // method's own parameter order.
            api.registerUser(token,userResponse)
        }catch (e:Exception){
            null
        }
    }
    suspend fun sendDeviceTokenId(deviceTokenId :String): Response<ResponseBody>? {
        return try {
            api.sendDeviceTokenId(deviceTokenId)
        }catch (e:Exception){
            null
        }
    }
    suspend fun getProgramCondition(): Response<ProgramCondition>? {
        return try {
            api.getProgramCondition()
        }catch (e:Exception){
            null
        }
    }

    /**
     * As in every method here, the caught exception is dropped, so callers learn only that the
     * call failed, not why.
     */
    suspend fun getVersion(): Response<AppVersion>? {
        return try {
            api.getVersion()
        }catch (e:Exception){
            null
        }
    }

}
