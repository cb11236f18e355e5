package app.core;

import pl.fenlalia.gjd.adapter.AdapterUtils;

public final class EventSubjectHolder {
   /**
    * Each holder gets its own subject when constructed, and the final field is never reassigned.
    */
   public final io.reactivex.subjects.c subject = AdapterUtils.createSubject("create(...)");
}
