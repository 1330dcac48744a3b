package app.data.remote.request;

import com.briberio.nagarpalika.data.local.entity.MainFormModel;

import java.io.Serializable;
import java.util.List;

/**
 * Body type for uploadAppData: the submitted family forms and, in the same order, their members.
 */
public class AppDataUploadRequest implements Serializable {
    public List<MainFormModel> forms;
    public List<MemberEntryRequest> members;
}
