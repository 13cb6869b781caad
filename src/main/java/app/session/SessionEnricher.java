/*
 * Attaches a session id to outgoing log records. A record with a date gets the id of the session
 * that the shared SessionDatabase finds for that timestamp; an undated record gets the current
 * sessionId. clearSessions empties the database's session map and removes the stored "sessions"
 * preference entry, both under the database's lock.
 */
package app.session;

import android.os.SystemClock;

import f6.CrashRecord;
import f6.LogRecord;

import java.util.Date;
import java.util.NavigableMap;
import java.util.UUID;

import l6.SessionDatabase;
import l6.SessionEntry;

import com.microsoft.appcenter.channel.Channel;
import com.microsoft.appcenter.utils.storage.SharedPreferencesManager;

import v5.SessionStartRecord;

import y5.Enricher;

public final class SessionEnricher extends Enricher {
    public final Channel channel;

    public static void clearSessions() {
        SessionDatabase database = SessionDatabase.getInstance();
        // Both steps run inside one lock, so other code that locks the same instance never sees
        // the map cleared while the stored entry is still present.
        synchronized (database) {
            ((NavigableMap) database.sessions).clear();
            SharedPreferencesManager.remove("sessions");
        }
    }

    public UUID sessionId;
    public Long startTime;
    public Long endTime;

    public long startRealtime;
    public boolean paused = false;

    public SessionEnricher(Channel channel) {
        this.channel = channel;
    }

    @Override
    public final void enrich(LogRecord record) {
        // Session-start and crash records are left as they are, keeping whatever sessionId they
        // already carry.
        if (record instanceof SessionStartRecord || record instanceof CrashRecord) {
            return;
        }
        final Date date = record.date;
        if (date != null) {
            // When no session matches the timestamp, the record's sessionId is left unchanged.
            final SessionEntry session = SessionDatabase.getInstance().findSession(date.getTime());
            if (session != null) {
                record.sessionId = session.sessionId;
            }
        } else {
            record.sessionId = this.sessionId;
            // Each undated record refreshes startRealtime, unless paused is set.
            if (!paused) {
                startRealtime = SystemClock.elapsedRealtime();
            }
        }
    }


}
