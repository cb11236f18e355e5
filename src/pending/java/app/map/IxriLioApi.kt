package app.map

interface IxriLioApi {
    /**
     * The {pgpsId} placeholder in the path matches the name given on gpsTrackerId.
     */
    @Ab.o_2("/api/pgps/{pgpsId}/force-call")
    fun ixriLio(@Ab.s_2("pgpsId") gpsTrackerId: Long): H4.a_2
}
