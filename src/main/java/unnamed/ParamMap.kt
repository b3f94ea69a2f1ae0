package unnamed

/** The named values a web action runs with (a session's data, a request's url, cookies and headers). */
class ParamMap : LinkedHashMap<String, Any?>()
