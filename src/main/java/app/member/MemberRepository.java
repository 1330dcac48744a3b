/*
 * Gives the member screens access to the local database: the member DAO to add and read members,
 * and the family DAO to set a family's submit flag. One instance is shared through the static
 * instance field, and its single-thread executor runs the writes MemberViewModel queues. members
 * and allMembers hold the latest query results that MemberViewModel stores here.
 */
package app.member;

import android.content.Context;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;

import app.data.dao.FamilyDataDao;
import app.data.dao.FamilyMemberDao;

import com.briberio.nagarpalika.data.local.database.NagarpalikaDatabase;
import com.briberio.nagarpalika.data.local.entity.MemberEntryModel;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MemberRepository {

    public FamilyDataDao mainFormDao;
    public FamilyMemberDao memberDao;
    public NagarpalikaDatabase database;
    /**
     * One thread runs inserts and submit updates in the order they were queued.
     */
    public Executor executor = Executors.newSingleThreadExecutor();
    public static MemberRepository instance;
    public List<MemberEntryModel> members;
    /**
     * Starts as a LiveData with no value; observeMembers replaces it with the DAO's query.
     */
    public LiveData<List<MemberEntryModel>> allMembers = new MutableLiveData<>();

    public MemberRepository(Context context) {
        this.database = NagarpalikaDatabase.getDatabase(context);
        this.memberDao = this.database.getFamilyMemberDao();
        this.mainFormDao = this.database.getFamilyDataDao();
    }

    public void insert(MemberEntryModel model) {
        // Runs on the caller's thread; MemberViewModel calls it from the executor.
        memberDao.insert(model);
    }

    /**
     * Goes through the family DAO, not the member DAO: it marks the family submitted.
     */
    public void markFamilySubmitted(String mainId) {
        mainFormDao.updateSubmitStatus(mainId);
    }
}
