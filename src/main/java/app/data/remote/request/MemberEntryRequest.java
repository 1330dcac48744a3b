package app.data.remote.request;

import com.briberio.nagarpalika.data.local.entity.MemberEntryModel;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable type with no fields. The constructor keeps nothing it is given.
 */
public class MemberEntryRequest implements Serializable {

    public MemberEntryRequest(List<MemberEntryModel> members) {
    }
}
