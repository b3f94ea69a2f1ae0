/*
 * Builds one upload batch from report files: each file is loaded as an AnrReport, then the list is
 * filtered, sorted and trimmed before CoroutineDispatch.sendReports sends it. The whole pass is
 * skipped when the class is already in CrashShield.crashedObjects or when l0.v() returns true, and
 * any throwable goes to CrashShield.reportCrash instead of reaching the caller.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public abstract class AnrReportUploader {
    public static final AtomicBoolean sending = new AtomicBoolean(false);

    /**
     * Collects the valid ANR reports from the report directory and sends up to five of them.
     */
    public static final void sendAnrReports() {
        boolean isCrashed = CrashShield.crashedObjects.contains(AnrReportUploader.class);
        try {
            if (isCrashed || com.facebook.internal.l0.v()) {
                return;
            }
            File crashFolder = CoroutineDispatch.reportDirectory();
            File[] files;
            if (crashFolder == null) {
                // A missing report directory is treated as an empty listing, so an empty array is
                // still sent.
                files = new File[0];
            } else {
                files = crashFolder.listFiles(new ReportFileFilter(7));
                // listFiles returns null when the directory cannot be read, which is also mapped
                // to an empty array.
                if (files == null) {
                    files = new File[0];
                }
            }
            ArrayList processedFiles = new ArrayList(files.length);
            int length = files.length;
            int i1 = 0;
            for (; i1 < length; i1++) {
                File file = files[i1];
                processedFiles.add(ComposeUtils.loadReport(file));
            }
            List arrayList = new ArrayList();
            Iterator it = processedFiles.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((AnrReport) next).isValid()) {
                    arrayList.add(next);
                }
            }
            List sortedReports = CollectionUtils2.sortedWith(new ReportComparator(0), arrayList);
            JSONArray jSONArray = new JSONArray();
            // For example, 8 valid reports put indices 0 to 4 into the array, while 3 valid
            // reports put all three.
            IntRangeIterator indices = AnimeMapper.until(0, Math.min(sortedReports.size(), 5)).iterator();
            while (indices.hasMore) {
                jSONArray.put(sortedReports.get(indices.nextInt()));
            }
            // The callback gets the whole sorted list, including any reports past the fifth that
            // were not sent.
            CoroutineDispatch.sendReports("anr_reports", jSONArray, new ReportsCallback(sortedReports, 0));
        } catch (Throwable e) {
            CrashShield.reportCrash(AnrReportUploader.class, e);
        }
    }
}
