/*
 * Captures the generic type Map<Long, DeviceDescription> for Gson deserialization.
 */
package pl.fenlalia.gjd.activity

import com.google.gson.reflect.TypeToken
import pl.fenlalia.tracker.beans.DeviceDescription

class DeviceDescriptionMapTypeToken : TypeToken<Map<Long, DeviceDescription>>()
