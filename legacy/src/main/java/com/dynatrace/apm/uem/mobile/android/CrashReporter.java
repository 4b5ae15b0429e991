/*
 * Turns an uncaught exception into a crash segment and keeps track of whether the same crash was
 * seen recently. notifyCrash checks the capture status and hands off to reportCrash. reportCrash
 * asks a CrashProcessor for the reason, source line and traces, then builds a CrashInstance. It
 * uses isNewCrash to choose between the full trace (zipped to crash.zip unless isRuxit is set) and
 * the short trace. The inner CrashInstance writes one properties file per new crash under
 * Core.f(), and those files are the shared state that lets repeats within seven days be
 * recognised.
 */
package com.dynatrace.apm.uem.mobile.android;

import com.dynatrace.android.app.LcContext;
import com.dynatrace.apm.uem.mobile.android.crash.CrashListener;
import com.dynatrace.apm.uem.mobile.android.crash.CrashProcessor;
import com.dynatrace.apm.uem.mobile.android.data.SegmentFactoryHandler;
import com.dynatrace.apm.uem.mobile.android.data.Session;
import com.dynatrace.apm.uem.mobile.android.util.Utility;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class CrashReporter implements CrashListener {

    private final static String logTag = Global.LOG_PREFIX + CrashReporter.class.getSimpleName();

    /**
     * Passed to the CrashProcessor when it is created and again when choosing the source line; it
     * stays null until setPackageFilter is called.
     */
    private String packageFilter;
    /**
     * Static, so it is shared by all reporters.
     */
    private static boolean crashNotified = false;

    public void setPackageFilter(String packageFilter) {
        this.packageFilter = packageFilter;
        if (Global.DEBUG)
            Utility.zlogI(logTag, "Set package filter to " + packageFilter);
    }

    static boolean isCrashNotified(){
        return crashNotified;
    }

    @Override
    public void notifyCrash(Thread thread, Throwable ex, long timestamp) {
        // Set before the status check, so isCrashNotified returns true even when the state below
        // suppresses the report.
        crashNotified = true;
        int state = DynatraceUEM.uemCaptureStatus();
        // Status values 1 and -1 suppress the report; any other value, such as 0, goes on to
        // reportCrash.
        if (state != 1 && state != -1) {
            reportCrash(thread, ex, timestamp);
        } else {
            Utility.zlogI(logTag, "Not reporting uncaught exception due to UEM state=" + state);
        }
    }

    /**
     * Synchronized on this reporter, so two threads crashing at once are handled one after the
     * other and their crash-file checks and saves do not interleave.
     */
    private synchronized void reportCrash(final Thread thread, final Throwable ex, final long crashTimestamp) {
        final CrashProcessor crashProcessor = SegmentFactoryHandler.getInstance().createCrashProcessor(thread, ex, packageFilter);
        final String sourceLine = crashProcessor.getSourceLine(packageFilter);
        final String reason = crashProcessor.getReason();

        final CrashInstance crashInstance = new CrashInstance(reason, sourceLine,
                crashTimestamp, Session.currentSession().sessionId);

        // Must run before any segment is built: on a repeat it copies the earlier crash's
        // timestamp, session and event time into crashInstance, and createSegment then puts those
        // values on the segment.
        boolean isNewCrash = crashInstance.isNewCrash();
        if (Global.DEBUG) {
            Utility.zlogD(logTag, "isNewCrash = " + isNewCrash);
            Utility.zlogD(logTag, "Reason = " + reason);
            Utility.zlogD(logTag, "Default source line = " + crashProcessor.getSourceLine(null));
            Utility.zlogD(logTag, "Source line for package = " + sourceLine);
        }

        // Full-trace handling needs both a new crash and Core.e() returning true; every other case
        // gets only the short trace.
        boolean isRecordAvailable = isNewCrash && Core.e();
        if (isRecordAvailable) {
            String zippedPath = null;
            String stacktrace = crashProcessor.getStackTrace().toString();
            // With isRuxit the full trace stays inside the segment and the path is empty;
            // otherwise the trace is written to a zip file and dropped from the segment.
            if (AdkSettings.getInstance().isRuxit){
                zippedPath = "";
            }
            else{
                zippedPath = zipStackTrace(stacktrace);
                stacktrace = null;
            }

            CrashSegment record = buildActionSegment(crashProcessor.getExClassName(), reason, stacktrace, crashInstance, isNewCrash);

            // The instance file is written only on this branch, so a crash whose full record was
            // not accepted is still treated as new the next time it occurs.
            if (Core.d.a(zippedPath, record)) {
                crashInstance.saveToFile();
            } else {
                // fall back to a segment with the short stack trace
                Core.saveSegment(buildActionSegment(crashProcessor.getExClassName(), reason, crashProcessor.getShortStackTrace().toString(), crashInstance, isNewCrash));
            }
        } else {
            // segment with the short stack trace only
            Core.saveSegment(buildActionSegment(crashProcessor.getExClassName(), reason, crashProcessor.getShortStackTrace().toString(), crashInstance, isNewCrash));
        }

        // Runs after every branch, so active actions are closed with the crash reason whether or
        // not the full trace was recorded.
        LcContext.getInstance().forceCloseActiveActions(reason);
        Core.d.stopTimerLoop();
        Core.a(5000);
    }

    /**
     * At each call here the first argument receives the exception class name. The current action
     * gets the segment and supplies its tag id; when there is no current action, the auto action
     * does. A finalized action is skipped and the tag id stays 0.
     */
    private CrashSegment buildActionSegment(String reason, String name, String stacktrac, CrashInstance crashInstance, boolean isNewCrash){
        UemActionImpl action = LcContext.getInstance().getCurrentAction();
        if (action == null){
            action = AutoUemAction.getAutoUemAction();
        }
        long tagId = 0;
        if (action != null){
            if (action.isFinalized()){
                action = null;
            }
            else{
                tagId = action.getTagId();
            }
        }

        final CrashSegment record = createSegment(reason, name, stacktrac, crashInstance, tagId, isNewCrash);
        if (action != null){
            action.a(record);
        }

        return record;
    }

    private CrashSegment createSegment(final String reason, final String name, final String stacktrace, final CrashInstance crashInstance, final long tagId, final boolean isNewCrash){
        final CrashSegment crashSegment = CrashSegment.createCrashSegment(reason, name, stacktrace, tagId, isNewCrash);
        // An instance that took nothing over from an earlier crash has no event time, so its own
        // timestamp is used and also stored back; the later saveToFile then writes it into the
        // crash file.
        String eventTime = crashInstance.getProperty(CrashInstance.KEY_EVENT_TIME);
        if (eventTime == null) {
            eventTime = crashInstance.getProperty(CrashInstance.KEY_TIMESTAMP);
            crashInstance.setProperty(CrashInstance.KEY_EVENT_TIME, eventTime);
        }
        crashSegment.setCrashEventTime(eventTime);
        crashSegment.setCrashSessionID(crashInstance.getProperty(CrashInstance.KEY_SESSION_ID));
        crashSegment.setExtraData(Core.b());

        return crashSegment;
    }

    private String zipStackTrace(String stacktrace) {
        String outFilePath = null;
        if (stacktrace != null) {
            // Turns the "!:-:!" markers in the processor's trace into real newlines before
            // writing.
            String crashLog = stacktrace.replaceAll("!:-:!", "\n");
            final File oFile = Core.f();
            // When Core.f() returns null, the path is just the separator followed by crash.zip.
            outFilePath = (oFile != null ? oFile.getAbsolutePath() : "") + File.separator + "crash.zip";

            try {
                ZipOutputStream out = new ZipOutputStream(new FileOutputStream(outFilePath));
                ZipEntry e = new ZipEntry("crash.log");
                out.putNextEntry(e);

                // getBytes uses the platform default charset.
                byte[] data = crashLog.getBytes();
                out.write(data, 0, data.length);
                out.closeEntry();

                out.close();
                if (Global.DEBUG)
                    Utility.zlogD(logTag, String.format("Zipped %s bytes to %s", crashLog.length(), outFilePath));
            } catch (IOException e) {
                Utility.zlogD(logTag, e.toString());
                // A failed write returns null, which reportCrash passes on as the zipped path.
                outFilePath = null;
            }
        }
        return outFilePath;
    }

    /**
     * Properties object that saves a crash instance to a file named with the
     * prefix "crashInstance." followed by the crash timestamp.
     */
    class CrashInstance extends Properties {

        private static final long serialVersionUID = 1L;
        private static final String KEY_REASON = "reason";
        private static final String KEY_SOURCE_LINE = "sourceLine";
        private static final String KEY_EVENT_TIME = "eventTime";
        private static final String KEY_TIMESTAMP = "timestamp";
        private static final String KEY_SESSION_ID = "sessionID";

        private static final String FILE_PREFIX = "crashInstance.";

        CrashInstance(String reason, String sourceLine, long crashTimestamp,
                      long sessionID) {
            setProperty(KEY_REASON, reason);
            setProperty(KEY_SOURCE_LINE, sourceLine);
            setProperty(KEY_TIMESTAMP, String.valueOf(crashTimestamp));
            setProperty(KEY_SESSION_ID, String.valueOf(sessionID));
        }

        private CrashInstance() {
        }

        /**
         *
         * @return true if an instance with same reason and source line hasn't
         *         been saved in the last 7 days, false otherwise.
         */
        boolean isNewCrash() {
            // Every file whose name starts with the prefix is a candidate, whatever follows the
            // prefix.
            File[] files = Core.f().listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    return pathname.getName().startsWith(FILE_PREFIX);
                }
            });

            // A null listing and an empty one both count as a new crash.
            if (files == null || files.length < 1) {
                return true;
            }

            for (File existingCrashFile : files) {
                // Files that cannot be opened or parsed load as null and are skipped.
                CrashInstance existingInstance = loadInstance(existingCrashFile);

                if (existingInstance != null)
                    if (matchesCrash(existingInstance)) {
                        // Only the first matching file decides. If it is a week or more apart, it
                        // is deleted and the crash counts as new again; otherwise its values are
                        // adopted and the crash counts as a repeat.
                        if (isOlderThanOneWeek(getTimestamp(), existingInstance.getTimestamp())) {
                            if (!existingCrashFile.delete()) {
                                if (Global.DEBUG)
                                    Utility.zlogD(logTag,
                                            "Failed to delete " + existingCrashFile.getAbsolutePath());
                            }
                            return true;
                        } else {
                            // take over timestamp, session and event time of the earlier instance
                            setProperty(KEY_TIMESTAMP, existingInstance.getProperty(KEY_TIMESTAMP));
                            setProperty(KEY_SESSION_ID, existingInstance.getProperty(KEY_SESSION_ID));
                            setProperty(KEY_EVENT_TIME, existingInstance.getProperty(KEY_EVENT_TIME));
                            return false;
                        }
                    }
            }
            return true;
        }

        private long getTimestamp(){
            return this.getLongProperty(KEY_TIMESTAMP);
        }

        /**
         * Same test as the matching branch of isNewCrash, but it deletes and copies nothing.
         */
        boolean isSameRecentCrash(CrashInstance victim){
            return matchesCrash(victim)
                    && !isOlderThanOneWeek(getTimestamp(), victim.getTimestamp());
        }

        /**
         * A null reason on this instance matches any reason, and a null source line matches any
         * source line; otherwise both must be equal.
         */
        boolean matchesCrash(CrashInstance victim) {
            if (victim == null){
                return false;
            }
            String reason = getProperty(KEY_REASON);
            if (reason != null && !reason.equals(victim.getProperty(KEY_REASON))) {
                return false;
            }
            String sourceLine = getProperty(KEY_SOURCE_LINE);
            if (sourceLine == null || sourceLine.equals(victim.getProperty(KEY_SOURCE_LINE))) {
                return true;
            }
            return false;
        }

        /**
         * The absolute difference makes the order of the arguments irrelevant. The limit is
         * 604,800,000 ms, so timestamps 1,000,000,000 and 500,000,000 (diff 500,000,000) are
         * within a week, while a stored 0 against a current 700,000,000 is not.
         */
        private boolean isOlderThanOneWeek(long t1, long t2) {
            long diff = t1 - t2;

            if (diff < 0) diff *= -1;

            return diff >= 1000L * 60 * 60 * 24 * 7;
        }

        /**
         * Any exception while opening or parsing yields null instead of propagating.
         */
        private CrashInstance loadInstance(File sourceFile) {
            CrashInstance ci;
            try {
                ci = new CrashInstance();
                ci.load(new FileInputStream(sourceFile));
            } catch (Exception e) {
                ci = null;
            }
            return ci;
        }

        private boolean saveToFile() {
            final File oFile = Core.f();
            try {
                // The file name ends in this instance's timestamp, e.g. crashInstance.12345, so
                // two crashes with the same timestamp share one file.
                this.store(new FileOutputStream(oFile.getAbsolutePath() + File.separator + FILE_PREFIX + getProperty(KEY_TIMESTAMP)), null);
                return true;
            } catch (Exception e) {
                Utility.zlogD(logTag, e.toString());
            }
            return false;
        }

        /**
         * A missing or non-numeric value gives 0, which counts as a week or more apart from any
         * timestamp of at least 604,800,000.
         */
        private long getLongProperty(String key) {
            long val = 0;
            try {
                val = Long.parseLong(this.getProperty(key));
            } catch (Exception ignored) {
            }
            return val;
        }
    }
}
