package unnamed;

import java.util.ArrayList;
import java.util.logging.Logger;

public abstract class LockGraphUtil {

   public static final Logger logger;
   public static final HeldLocksThreadLocal heldLocks;

   static {
      com.google.common.collect.e1 maker = new com.google.common.collect.e1();
      maker.e();
      maker.c();
      logger = Logger.getLogger(LockGraphUtil.class.getName());
      heldLocks = new HeldLocksThreadLocal();
   }

   /**
    * Acts only when the current thread does not hold the lock. It then removes at most one entry
    * for the lock's graph node from this thread's list.
    */
   public static void removeHeldLock(TrackedLock lock) {
      if (!lock.isAcquiredByCurrentThread()) {
         ArrayList heldList = (ArrayList) heldLocks.get();
         Object node = lock.getLockGraphNode();

         // Scans from the end, so the most recent matching entry is removed first.
         for (int index = heldList.size() - 1; index >= 0; --index) {
            if (heldList.get(index) == node) {
               heldList.remove(index);
               break;
            }
         }

      }
   }
}
