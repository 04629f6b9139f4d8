/*
 * Adapter that turns callbacks from OkHttp, Play services tasks and RuStore update listeners into
 * resumptions of a single continuation. An HTTP response resumes it with the Response, and an HTTP
 * I/O error resumes it with a failed Result. Task completion resumes it with the success flag, but
 * only while it is still active. The kind fixed at construction decides how onSuccess and
 * onFailure(Throwable) turn an SDK result into a resumption value.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.ResultKt;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import ru.rustore.sdk.appupdate.model.AppUpdateInfo;

public final class ResultCallback2 implements Callback, OnCompleteListener, SuccessListener, FailureListener {
   // selects the behaviour of onSuccess and onFailure(Throwable)
   public final int kind;
   public final CancellableResumeTarget continuation;

   public ResultCallback2(CancellableResumeTarget continuation, int kind) {
      this.kind = kind;
      this.continuation = continuation;
   }

   @Override
   public void onComplete(final Task task) {
      // On success the token request is only started and its Task is dropped, so the continuation
      // receives just the boolean below.
      if(task.isSuccessful()) {
         FirebaseMessaging.getInstance().getToken();
      } else {
         AppLogger.instance.tag("GMS");
         task.getException();
         LogSink.logTaskFailure();
      }

      CancellableResumeTarget continuation = this.continuation;
      // The isActive check skips resuming a continuation that was already cancelled or completed.
      if(continuation.isActive()) {
         continuation.resumeWith(Result.constructor_impl(task.isSuccessful()));
      }

   }

   @Override
   public void onFailure(Throwable e) {
      int kind = this.kind;
      ResumeTarget continuation = this.continuation;
      // Kind 3 turns the error into an UpdateCheckResult with a null version and both flags false
      // rather than a failure. Kind 5 and the default deliver e as a failure. Kind 7 drops the
      // error and resumes with the unit value.
      switch (kind) {
         case 3:
            AppLogger.instance.tag("RuStoreUpdates");
            e.toString();
            LogSink.logCheckFailure();
            continuation.resumeWith(Result.constructor_impl(new UpdateCheckResult(null, false, false)));
            return;
         case 5:
            AppLogger.instance.tag("RuStoreUpdates");
            LogSink.logFailure();
            continuation.resumeWith(Result.constructor_impl(new Result.Failure(e)));
            return;
         case 7:
            AppLogger.instance.tag("RuStoreUpdates");
            LogSink.logFailure();
            continuation.resumeWith(Result.constructor_impl(UnitValue.INSTANCE));
            return;
         default:
            AppLogger.instance.tag("RuStoreUpdates");
            LogSink.logFailure();
            continuation.resumeWith(Result.constructor_impl(new Result.Failure(e)));
            return;
      }
   }

   @Override
   public void onResponse(Call call, Response response) {
      // The response is passed through unread; its body is neither consumed nor closed here.
      this.continuation.resume(response, ResumeCancellationHandler.INSTANCE);
   }

   @Override
   public void onSuccess(Object result) {
      int kind = this.kind;
      ResumeTarget continuation = this.continuation;
      switch (kind) {
         case 2:
            AppUpdateInfo info = (AppUpdateInfo) result;
            AppLogger.instance.tag("RuStoreUpdates");
            info.getAvailableVersionName();
            LogSink.logResult();
            // For example, availability 2 with install status 1 gives both flags true, and any
            // other numbers give false for the matching flag.
            boolean updateAvailable = info.getUpdateAvailability() == 2;
            String availableVersionName = info.getAvailableVersionName();
            boolean installStatusMatches = info.getInstallStatus() == 1;
            continuation.resumeWith(Result.constructor_impl(
                  new UpdateCheckResult(availableVersionName, updateAvailable, installStatusMatches)));
            return;
         case 4:
            continuation.resumeWith(Result.constructor_impl(UnitValue.INSTANCE));
            return;
         default:
            // The default kind expects a Number: 0 resumes with a CancellationException failure,
            // while any other value is only logged and the continuation is not resumed here.
            if (((Number) result).intValue() == 0) {
               AppLogger.instance.tag("RuStoreUpdates");
               LogSink.logResult();
               CancellationException cancellation = new CancellationException("Cancelled");
               continuation.resumeWith(Result.constructor_impl(new Result.Failure(cancellation)));
            } else {
               AppLogger.instance.tag("RuStoreUpdates");
               LogSink.logResult();
            }
            return;
      }
   }

   @Override
   public void onFailure(Call call, IOException e) {
      // The IOException is wrapped as a failed Result, so the awaiting side sees it thrown when it
      // resumes.
      Object failure = Result.constructor_impl(ResultKt.createFailure(e));
      this.continuation.resumeWith(failure);
   }
}
