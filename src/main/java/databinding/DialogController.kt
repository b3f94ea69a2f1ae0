package databinding

/**
 * HomeActivity's controller of its progress and alert dialogs. Only HomeActivity's native bodies,
 * which are not in the project, made and called it, so it has no members here.
 */
class DialogController
