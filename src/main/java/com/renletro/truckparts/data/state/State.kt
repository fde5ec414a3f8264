/*
 * Sealed screen-state results: a loading flag, list or object success, an empty result, or an
 * error with a message and code.
 */
package com.renletro.truckparts.data.state

sealed class State {
    class LoadingState(val isLoading: Boolean) : State()
    class SuccessListState<T>(val data: ArrayList<T>) : State()
    class SuccessObjectState<T>(val data: T) : State()
    object NoItemState : State()
    class ErrorState(val message: String, val errorCode: Int) : State()
}
