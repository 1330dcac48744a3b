package app.data.remote.request;

import com.briberio.nagarpalika.data.local.entity.MemberEntryModel;

import java.io.Serializable;
import java.util.List;

/**
 * The members of one family form, as uploaded.
 */
public class MemberEntryRequest implements Serializable {

    public List<MemberEntryModel> members;

    public MemberEntryRequest(List<MemberEntryModel> members) {
        this.members = members;
    }
}
