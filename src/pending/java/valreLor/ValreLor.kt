package valreLor

import Ab.f_2
import Ab.p_2
import Ab.s_2
import H4.y_2

interface ValreLor {

    /**
     * Both calls share this path; deviceId is bound to its pgpsId name.
     */
    @f_2("/api/pgps/{pgpsId}/fall-down-sensitivity")
    fun fetchSensitivity(
        @s_2("pgpsId") deviceId: Long
    ): y_2<ValreLorModel>

    @p_2("/api/pgps/{pgpsId}/fall-down-sensitivity")
    fun updateSensitivity(
        @s_2("pgpsId") deviceId: Long,
        @Ab.a_2 model: ValreLorModel
    ): H4.a_2
}
