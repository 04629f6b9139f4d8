/*
 * Replaces JobIntentService's job engine on API 26 and later with one that catches the
 * SecurityException that JobParameters.dequeueWork and completeWork can throw, so a failed fetch
 * reads as "no more work" instead of crashing. onCreate runs the parent setup first and then
 * installs FixedJobServiceEngineImpl into mJobImpl. The engine keeps the running job's
 * JobParameters in mParams: onStartJob sets it, onStopJob clears it, and dequeueWork and complete
 * use it only while it is non-null and under mLock. The service-level dequeueWork override catches
 * the same exception around the parent's fetch.
 */
package android.support.v4.app;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public abstract class FixedJobIntentService extends JobIntentService {

    static final class FixedJobServiceEngineImpl extends JobServiceEngine implements CompatJobEngine {
        static final String TAG = "JobServiceEngineImpl";
        static final boolean DEBUG = false;
        final JobIntentService mService;
        final Object mLock = new Object();
        /**
         * Null before onStartJob and after onStopJob; dequeueWork and complete check it under
         * mLock and treat null as "job no longer running".
         */
        JobParameters mParams;

        /**
         * Adapts a framework JobWorkItem to GenericWorkItem, so the service's processor can read
         * the intent and later report that item finished through the same JobParameters.
         */
        final class WrapperWorkItem implements GenericWorkItem {
            final JobWorkItem mJobWork;

            WrapperWorkItem(JobWorkItem jobWork) {
                this.mJobWork = jobWork;
            }

            @Override
            public Intent getIntent() {
                return this.mJobWork.getIntent();
            }

            @Override
            public void complete() {
                // Holding mLock means onStopJob cannot clear mParams between the null check and
                // completeWork; once the job is stopped, completion is skipped.
                synchronized (FixedJobServiceEngineImpl.this.mLock) {
                    if (FixedJobServiceEngineImpl.this.mParams != null) {
                        try {
                            FixedJobServiceEngineImpl.this.mParams.completeWork(this.mJobWork);
                        } catch (SecurityException e) {
                            // completeWork may throw when the job has no pending work
                            e.printStackTrace();
                        }
                    }

                }
            }
        }

        FixedJobServiceEngineImpl(JobIntentService service) {
            super(service);
            this.mService = service;
        }

        @Override
        public IBinder compatGetBinder() {
            return this.getBinder();
        }

        @Override
        public boolean onStartJob(JobParameters params) {
            // mParams must be set before the processor starts, because dequeueWork returns null
            // while it is null. Returning true tells the framework that the job keeps running
            // after this method returns.
            this.mParams = params;
            this.mService.ensureProcessorRunningLocked(false);
            return true;
        }

        @Override
        public boolean onStopJob(JobParameters params) {
            // The service decides first whether its current work stops; that result is returned to
            // the framework as the reschedule flag after the parameters are dropped.
            boolean doStopCurrentWork = this.mService.doStopCurrentWork();
            synchronized (this.mLock) {
                this.mParams = null;
                return doStopCurrentWork;
            }
        }

        @Override
        public GenericWorkItem dequeueWork() {
            JobWorkItem item = null;
            synchronized (this.mLock) {
                if (this.mParams == null) {
                    return null;
                }

                // dequeueWork may throw when the job has no work to fetch
                try {
                    item = this.mParams.dequeueWork();
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            }

            if (item != null) {
                // Extras holding app-defined Parcelables must be unmarshalled with the service's
                // class loader, not the system one.
                item.getIntent().setExtrasClassLoader(this.mService.getClassLoader());
                return new WrapperWorkItem(item);
            } else {
                return null;
            }
        }
    }

    public FixedJobIntentService() { }

    @Override
    GenericWorkItem dequeueWork() {
        // the framework may throw when the job has no work to fetch
        try {
            return super.dequeueWork();
        } catch (SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // JobServiceEngine exists only from API 26; below that, whatever super.onCreate set in
        // mJobImpl stays in place.
        if (Build.VERSION.SDK_INT >= 26) {
            this.mJobImpl = new FixedJobServiceEngineImpl(this);
        }

    }
}
