package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import ru.talbevia.pud.R;
import ru.talbevia.pud.data.models.User;
import ru.talbevia.pud.ui.fragment.main.MainFragment;
import ru.talbevia.pud.ui.fragment.webview.WebViewNavigationType;

/**
 * Collects flow values for a MainFragment and acts on them according to the index chosen at
 * construction. Index 0 treats each value as a User and, on API 33 or later, asks for the
 * notification permission when it is not yet granted. Any other index treats values as push
 * Intents. An intent with both an applink and a linktype extra is cleared from the activity view
 * model. It is then opened in the in-app web view for url, or handed to an external VIEW activity
 * for exturl.
 */
public final class MainFragmentEmitter implements FlowCollector<Object> {
    public final int index;
    public final MainFragment fragment;

    public MainFragmentEmitter(MainFragment mainFragment, int i) {
        this.index = i;
        this.fragment = mainFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation2) {
        int i = this.index;
        Unit unitValue = Unit.INSTANCE;
        MainFragment mainFragment = this.fragment;
        switch (i) {
            case 0:
                User authUser = (User) obj;
                // checkSelfPermission returns 0 for granted, so any other result starts the
                // launcher. The runtime permission exists only from API 33, so older devices skip
                // the request.
                if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(mainFragment.requireContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
                    mainFragment.getPermissionLauncher().launch("android.permission.POST_NOTIFICATIONS");
                }
                return unitValue;
            default:
                Intent pushIntent = (Intent) obj;
                if (pushIntent != null) {
                    String stringExtra = pushIntent.getStringExtra("applink");
                    if (stringExtra != null) {
                        String linkType = pushIntent.getStringExtra("linktype");
                        if (linkType != null) {
                            // The push is cleared before the link type is matched, so an intent
                            // with an unrecognized type is still consumed.
                            mainFragment.getActivityViewModel().clearPush();
                            // The hash picks a branch and equals then confirms the exact string,
                            // so a type that only shares a hash matches nothing.
                            int hashCode = linkType.hashCode();
                            if (hashCode != -1289028690) {
                                if (hashCode != 116079) {
                                    if (hashCode == 629233382 && linkType.equals("deeplink")) {
                                    }
                                } else if (linkType.equals("url")) {
                                    ScreenArgs mainViewModel = mainFragment.getMainViewModel();
                                    WebViewNavigationType.Custom custom = new WebViewNavigationType.Custom(R.string.web_presenter_abstract_title_res, stringExtra);
                                    mainViewModel.getUiState().setValue(new ToWebViewDirections(custom));
                                }
                            } else if (linkType.equals("exturl")) {
                                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringExtra));
                                mainFragment.requireActivity().startActivity(intent);
                            }
                        }
                    }
                }
                return unitValue;
        }
    }
}
