/*
 * Read-only view over a PagerStateImpl that answers each layout question from the pager's current
 * layout info and page count on every call.
 */
package unnamed;

import java.util.Collection;

public final class PagerStateInfo implements PagerLayoutInfo {
   public final PagerStateImpl pagerState;

   public PagerStateInfo(PagerStateImpl pagerState) {
      super();
      this.pagerState = pagerState;
   }

   @Override
   public final boolean getHasVisibleItems() {
      byte hasItems;
      // True only when at least one page is visible.
      if (!((Collection)this.pagerState.m().visiblePagesInfo).isEmpty()) {
         hasItems = 1;
      } else {
         hasItems = 0;
      }

      return (double)hasItems != 0.0;
   }

   @Override
   public final int getItemsPerPage() {
      androidx.compose.foundation.pager.e state = this.pagerState;
      // Returns 0 when no pages are visible.
      if (state.m().visiblePagesInfo.size() == 0) {
         return 0;
      }

      // Counts whole pages that fit in the viewport. For example, a viewport of 1000 with page 300
      // and spacing 20 gives 1000 / 320 = 3. A viewport smaller than one page still reports 1.
      int viewportSize = LayoutInfoUtils.mainAxisViewportSize(state.m());
      int pageExtent = state.m().pageSize + state.m().pageSpacing;
      // A zero page extent falls back to a single page
      if (pageExtent != 0) {
         int pages = viewportSize / pageExtent;
         if (pages >= 1) {
            return pages;
         }
      }

      return 1;
   }

   @Override
   public final int getFirstVisiblePageIndex() {
      // Never negative.
      return Math.max(0, this.pagerState.e);
   }

   @Override
   public final int getLastVisiblePageIndex() {
      PagerStateImpl state = this.pagerState;
      // Capped at the page count minus one. last throws NoSuchElementException when no pages are
      // visible.
      return Math.min(state.n() - 1, ((PageInfo)CollectionsKt.last(state.m().visiblePagesInfo)).index);
   }

   @Override
   public final int getPageCount() {
      return this.pagerState.n();
   }
}
