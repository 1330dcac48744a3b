/*
 * Supplies a two-page pager holding an online and an offline document list, with tab titles read
 * from string resources through the given context.
 */
package app.document;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.documents.offline.OfflineDocumentFragment;
import app.documents.online.OnlineDocumentFragment;

import com.briberio.nagarpalika.R;

public class DocumentPagerAdapter extends FragmentStatePagerAdapter {

    public int offscreenLimit = 2;
    public final Context context;

    public DocumentPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    /**
     * The first tab lists the server's documents, the second the downloaded ones.
     */
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gets the offline fragment, and each call builds a new
        // instance.
        return position == 0 ? new OnlineDocumentFragment() : new OfflineDocumentFragment();
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the two branches in getItem and getPageTitle.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same 0-or-other split as getItem, so each title matches its fragment.
        return context.getString(position == 0 ? R.string.tab_online_documents : R.string.tab_offline_documents);
    }
}
