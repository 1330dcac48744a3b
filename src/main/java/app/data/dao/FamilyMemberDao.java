/*
 * Declares storage for family members keyed by a family's mainId: single inserts, a one-shot
 * lookup and an observable lookup by mainId, and a full wipe.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;
import com.briberio.nagarpalika.data.local.entity.MemberEntryModel;
import java.util.List;

/**
 * Family member queries; FamilyMemberDaoImpl implements them.
 */
public interface FamilyMemberDao {
  void insert(MemberEntryModel member);
  List<MemberEntryModel> getMembers(String mainId);
  LiveData<List<MemberEntryModel>> getMembersLive(String mainId);
  void reset();
}
