package unnamed

/**
 * What a web action does once its validations pass (WebActionController.performAction): nothing
 * more, give its content's value to the caller, or run its content's value as a script in the page.
 */
enum class WebActionType { NONE, RESULT, SCRIPT }
