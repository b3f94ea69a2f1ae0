package api

/**
 * The API helper of the older HomeActivity (its search and list calls). Only HomeActivity's native
 * bodies, which are not in the project, made and called it, so it has no members here.
 */
class ApiHelper
