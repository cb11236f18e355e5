package medicationapi

import io.reactivex.Completable
import io.reactivex.Single
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationDataApi
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.UpdatedMedicationDataApi
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/** A tracker's medication reminders. */
interface MedicationDataSource {

    @GET("{trackerId}/medication-reminders")
    fun getAll(@Path("trackerId") trackerId: TrackerId): Single<List<MedicationDataApi>>

    @POST("{trackerId}/medication-reminders")
    fun saveMedicationData(
        @Path("trackerId") trackerId: TrackerId,
        @Body medicationData: UpdatedMedicationDataApi
    ): Completable

    @GET("medication-reminders/unit-types")
    fun getUnitTypes(): Single<List<String>>

    @PUT("medication-reminders/{reminderId}")
    fun updateMedication(@Path("reminderId") reminderId: Long, @Body medicationData: UpdatedMedicationDataApi): Completable

    @DELETE("medication-reminders/{reminderId}")
    fun removeMedication(@Path("reminderId") reminderId: Long): Completable
}
