package core

/** Application-wide service object that applicationModule hands out as a factory; nothing calls a member of it yet. */
class AppService
