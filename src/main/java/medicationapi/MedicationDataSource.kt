package medicationapi

import io.reactivex.Completable
import io.reactivex.Single
import pl.fenlalia.gjd.domain.TrackerId
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.MedicationDataApi
import pl.fenlalia.gjd.healthCard.medicationReminder.domain.UpdatedMedicationDataApi
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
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
}
