/*
 * Holds one RxJava PublishSubject of Intents; subscribers receive only intents emitted after they
 * subscribe.
 */
package app.core;

import android.content.Intent;

import io.reactivex.subjects.PublishSubject;

public final class EventSubjectHolder {
   public final PublishSubject<Intent> subject = PublishSubject.create();
}
