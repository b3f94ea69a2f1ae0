package unnamed

/** The push topics as ModuleFactory 8 looks them up for AuthRepository (its PushTopics). */
class AppEventBus : PushTopics()
