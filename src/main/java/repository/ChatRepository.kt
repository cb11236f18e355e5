package repository

import app.api2.PgpsApi

/** The chat's access to the watch API (voice messages are uploaded through it). */
class ChatRepository(val api: PgpsApi)
