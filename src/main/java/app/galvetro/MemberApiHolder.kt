/*
 * Wraps a single TrackerEventApi instance in a one-property holder.
 */
package app.galvetro

import app.api2.TrackerEventApi

class MemberApiHolder(val memberApi: TrackerEventApi)
