// Stand-in for the Skip framework's skip.lib.Result (Swift's Result: a success value or a failure error); no registry serves Skip.
package skip.lib

sealed class Result<out Success, out Failure> {
    class SuccessCase<Success>(val associated0: Success) : Result<Success, Nothing>()
    class FailureCase<Failure>(val associated0: Failure) : Result<Nothing, Failure>()

    fun get(): Success = when (this) {
        is SuccessCase -> associated0
        is FailureCase -> throw (associated0 as? Throwable ?: ErrorException(message = associated0.toString()))
    }

    companion object {
        fun <Success> success(value: Success): Result<Success, Nothing> = SuccessCase(value)
        fun <Failure> failure(error: Failure): Result<Nothing, Failure> = FailureCase(error)
    }
}
