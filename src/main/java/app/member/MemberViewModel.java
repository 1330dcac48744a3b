/*
 * Links member screens to the shared MemberRepository, creating it on first use. Members of one
 * family can be read once as a list or followed as a LiveData. Inserts and the submit update are
 * queued on the repository's single thread, so they run in call order.
 */
package app.member;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.AndroidViewModel;

import com.briberio.nagarpalika.data.local.entity.MemberEntryModel;

import java.util.List;

public class MemberViewModel extends AndroidViewModel {

    public LiveData<List<MemberEntryModel>> liveMembers;
    public List<MemberEntryModel> members;
    public MemberRepository repository;

    public MemberViewModel(Application application) {
        super(application);
        Context context = application.getApplicationContext();
        if (MemberRepository.instance == null) {
            MemberRepository.instance = new MemberRepository(context);
        }
        this.repository = MemberRepository.instance;
    }

    public List<MemberEntryModel> getMembersByMainId(String mainId) {
        // The query runs on the calling thread and overwrites the repository's cached list, which
        // every MemberViewModel shares.
        repository.members = repository.memberDao.getMembers(mainId);
        this.members = this.repository.members;
        return members;
    }

    public LiveData<List<MemberEntryModel>> observeMembers(String mainId) {
        // Each call puts a new LiveData in the repository; observers of an earlier one stay on
        // that one and its family id.
        repository.allMembers = repository.memberDao.getMembersLive(mainId);
        this.liveMembers = this.repository.allMembers;
        return liveMembers;
    }

    /**
     * Marks the family submitted. Uses the same single thread as inserts, so it always runs after
     * an insert queued before it.
     */
    public void markFamilySubmitted(String mainId) {
        repository.executor.execute(() -> repository.markFamilySubmitted(mainId));
    }

    public void insertMember(MemberEntryModel model) {
        // Returns before the insert runs; use observeMembers to see the new member once it is
        // stored.
        repository.executor.execute(() -> repository.insert(model));
    }
}
