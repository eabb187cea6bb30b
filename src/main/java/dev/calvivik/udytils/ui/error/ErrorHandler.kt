/*
 * Turns a thrown error into an error dialog, opened through an Enro navigation result channel, and
 * routes the dialog's outcome back to the view model. onError blocks further dialogs until the
 * channel's completed or cancelled callback calls onDialogResolved. Completion runs onRetry with
 * the args sent along, and cancellation runs onDismiss.
 */
package dev.calvivik.udytils.ui.error

import androidx.lifecycle.ViewModel
import dev.calvivik.udytils.error.ErrorMessage
import dev.calvivik.udytils.ui.TextValue
import dev.enro.result.NavigationResultChannel
import dev.enro.result.registerForNavigationResult
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadOnlyProperty

/** An error dialog completes when the user retries and closes when they dismiss it; no value comes back. */
typealias ShowErrorResult<T> = Unit

/** Shows each error in an error dialog, one dialog at a time. */
class ErrorHandler<T> internal constructor(
    private val errorHandlerId: String,
    private val isRetryable: Boolean,
    private val resultChannel: NavigationResultChannel<ShowErrorResult<T>>,
) {
    /**
     * Errors that arrive while this is set are dropped, not queued.
     */
    private var isShowingDialog = false

    fun onError(error: Throwable, args: T) {
        if (isShowingDialog) return
        isShowingDialog = true
        val errorMessage = ErrorMessage(
            id = errorHandlerId,
            title = TextValue.Plain(error::class.simpleName ?: "Error"),
            message = TextValue.Plain(error.message ?: error.toString()),
            retryable = true,
        )
        // The args travel as metadata under RetryArgsKey and are read back and cast to T when the
        // dialog completes.
        resultChannel.open(ErrorDialogDestination(errorMessage, retryEnabled = isRetryable)) { set(RetryArgsKey, args) }
    }

    internal fun onDialogResolved() {
        isShowingDialog = false
    }
}

fun ErrorHandler<Unit>.onError(error: Throwable) {
    onError(error, Unit)
}

fun <T> ViewModel.registerErrorHandler(
    onRetry: ((T) -> Unit)?,
    onDismiss: (() -> Unit)? = null,
): PropertyDelegateProvider<ViewModel, ReadOnlyProperty<ViewModel, ErrorHandler<T>>> = PropertyDelegateProvider { thisRef, property ->
    lateinit var errorHandler: ErrorHandler<T>
    // The callbacks capture errorHandler, which is assigned below, so the handler and its own
    // channel can refer to each other.
    val resultChannel = thisRef.registerForNavigationResult<ShowErrorResult<T>>(
        onCancelled = {
            errorHandler.onDialogResolved()
            onDismiss?.invoke()
        },
        onCompleted = {
            errorHandler.onDialogResolved()
            @Suppress("UNCHECKED_CAST")
            onRetry?.invoke(instance.metadata.get(RetryArgsKey) as T)
        },
    ).provideDelegate(thisRef, property).getValue(thisRef, property)
        // The id joins the class name and the property name, e.g. "SettingsViewModel.saveError".
        // Retry is enabled only when onRetry is non-null.
        errorHandler = ErrorHandler(
            errorHandlerId = "${thisRef::class.simpleName}.${property.name}",
            isRetryable = onRetry != null,
            resultChannel = resultChannel,
        )
    ReadOnlyProperty { _, _ -> errorHandler }
}

/**
 * Adapts a no-argument onRetry to the generic form's (Unit) -> Unit.
 */
fun ViewModel.registerErrorHandler(
    onRetry: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
): PropertyDelegateProvider<ViewModel, ReadOnlyProperty<ViewModel, ErrorHandler<Unit>>> =
    registerErrorHandler<Unit>(
        onRetry = onRetry?.let { retry -> { _: Unit -> retry() } },
        onDismiss = onDismiss,
    )
