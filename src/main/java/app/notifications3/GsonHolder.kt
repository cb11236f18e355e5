/*
 * Wraps a single Gson instance, exposed as gson.
 */
package app.notifications3

import com.google.gson.Gson

class GsonHolder(val gson: Gson)
