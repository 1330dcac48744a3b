/*
 * Maps data-binding layout resources to their binding classes. The static block fills two tables
 * once: one from layout resource id to a local number from 1 to 16, and one from root-view tag to
 * layout resource id. getDataBinder turns a layout id into its local number, checks that the root
 * view carries the matching tag, and constructs that layout's binding. getLayoutId answers the
 * reverse lookup from a tag, and collectDependencies adds the base adapters mapper so that its
 * layouts are also known.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.briberio.nagarpalika.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value above 0 as a layout of this mapper.
   */
  final static int LAYOUT_ACTIVITYCHARTER = 1;

  final static int LAYOUT_ACTIVITYCHARTERDETAIL = 2;

  final static int LAYOUT_ACTIVITYDASHBOARD = 3;

  final static int LAYOUT_ACTIVITYLOGIN = 4;

  final static int LAYOUT_ACTIVITYMAINFORM = 5;

  final static int LAYOUT_ACTIVITYMEMBER = 6;

  final static int LAYOUT_ACTIVITYPDFVIEW = 7;

  final static int LAYOUT_DIALOGFAMILYMEMBER = 8;

  final static int LAYOUT_ROWMEMBERRECYCLERVIEW = 9;

  final static int LAYOUT_ROWRECYCLERVIEWCHARTER = 10;

  final static int LAYOUT_ROWRECYCLERVIEWEMPLOYEE = 11;

  final static int LAYOUT_ROWRECYCLERVIEWMAINFORM = 12;

  final static int LAYOUT_ROWRECYCLERVIEWNOTICE = 13;

  final static int LAYOUT_ROWRECYCLERVIEWOFFLINEFRAGMENT = 14;

  final static int LAYOUT_ROWRECYCLERVIEWONLINEFRAGMENT = 15;

  /**
   * Last of the 16 numbers; each must stay distinct, because the switch in getDataBinder selects
   * by them.
   */
  final static int LAYOUT_ROWRECYCLERVIEWPROGRAM = 16;

  // maps layout resource ids to the local binding numbers above
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  // maps each layout's root tag back to its layout resource id
  public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(16);

  static {
    // Adding a layout takes four matching edits: a number constant, an entry here, a tag entry
    // below and a case in getDataBinder. If any of the last three is missing, that layout's lookup
    // returns null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charter, LAYOUT_ACTIVITYCHARTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_charter_detail, LAYOUT_ACTIVITYCHARTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_form, LAYOUT_ACTIVITYMAINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member, LAYOUT_ACTIVITYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdfview, LAYOUT_ACTIVITYPDFVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_family_member, LAYOUT_DIALOGFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_member_recyclerview, LAYOUT_ROWMEMBERRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recyclerview_charter, LAYOUT_ROWRECYCLERVIEWCHARTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recyclerview_employee, LAYOUT_ROWRECYCLERVIEWEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recyclerview_mainform, LAYOUT_ROWRECYCLERVIEWMAINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recyclerview_notice, LAYOUT_ROWRECYCLERVIEWNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recyclerview_offline_fragment, LAYOUT_ROWRECYCLERVIEWOFFLINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recyclerview_online_fragment, LAYOUT_ROWRECYCLERVIEWONLINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_recyclerview_program, LAYOUT_ROWRECYCLERVIEWPROGRAM);
    // Tags have the form layout/<name>_0 and must equal the string checked in the matching case,
    // because getDataBinder compares them exactly.
    LAYOUT_ID_BY_TAG.put("layout/activity_charter_0", R.layout.activity_charter);
    LAYOUT_ID_BY_TAG.put("layout/activity_charter_detail_0", R.layout.activity_charter_detail);
    LAYOUT_ID_BY_TAG.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
    LAYOUT_ID_BY_TAG.put("layout/activity_login_0", R.layout.activity_login);
    LAYOUT_ID_BY_TAG.put("layout/activity_main_form_0", R.layout.activity_main_form);
    LAYOUT_ID_BY_TAG.put("layout/activity_member_0", R.layout.activity_member);
    LAYOUT_ID_BY_TAG.put("layout/activity_pdfview_0", R.layout.activity_pdfview);
    LAYOUT_ID_BY_TAG.put("layout/dialog_family_member_0", R.layout.dialog_family_member);
    LAYOUT_ID_BY_TAG.put("layout/row_member_recyclerview_0", R.layout.row_member_recyclerview);
    LAYOUT_ID_BY_TAG.put("layout/row_recyclerview_charter_0", R.layout.row_recyclerview_charter);
    LAYOUT_ID_BY_TAG.put("layout/row_recyclerview_employee_0", R.layout.row_recyclerview_employee);
    LAYOUT_ID_BY_TAG.put("layout/row_recyclerview_mainform_0", R.layout.row_recyclerview_mainform);
    LAYOUT_ID_BY_TAG.put("layout/row_recyclerview_notice_0", R.layout.row_recyclerview_notice);
    LAYOUT_ID_BY_TAG.put("layout/row_recyclerview_offline_fragment_0", R.layout.row_recyclerview_offline_fragment);
    LAYOUT_ID_BY_TAG.put("layout/row_recyclerview_online_fragment_0", R.layout.row_recyclerview_online_fragment);
    LAYOUT_ID_BY_TAG.put("layout/row_recyclerview_program_0", R.layout.row_recyclerview_program);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.activity_login gives 4, so case LAYOUT_ACTIVITYLOGIN checks for the tag
    // layout/activity_login_0 and returns a LoginFormBinding; an id not in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout this mapper doesn't know skips straight to return null.
    if(localizedLayoutId > 0) {
      // The tag on the inflated root identifies the layout the view came from; the checks below
      // guard against binding a view of another layout.
      final Object tag = view.getTag();
      // A view without any tag can't be checked, so it is rejected with a RuntimeException before
      // the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the literal, so a tag of any non-String type simply fails to
      // match and throws below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHARTER: {
          if ("layout/activity_charter_0".equals(tag)) {
            return new ChartersLayoutBinding(bindingComponent, view);
          }
          // A matching layout number with a different tag string is an error, not a fallback: it
          // throws with the received tag in the message.
          throw new IllegalArgumentException("The tag for activity_charter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHARTERDETAIL: {
          if ("layout/activity_charter_detail_0".equals(tag)) {
            return new CharterDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_charter_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDASHBOARD: {
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new DashboardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINFORM: {
          if ("layout/activity_main_form_0".equals(tag)) {
            return new MainFormFieldsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBER: {
          if ("layout/activity_member_0".equals(tag)) {
            return new MainListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFVIEW: {
          if ("layout/activity_pdfview_0".equals(tag)) {
            return new WebContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdfview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAMILYMEMBER: {
          if ("layout/dialog_family_member_0".equals(tag)) {
            return new MemberEntryFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMEMBERRECYCLERVIEW: {
          if ("layout/row_member_recyclerview_0".equals(tag)) {
            return new MemberDetailCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_member_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECYCLERVIEWCHARTER: {
          if ("layout/row_recyclerview_charter_0".equals(tag)) {
            return new CharterItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_recyclerview_charter is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECYCLERVIEWEMPLOYEE: {
          if ("layout/row_recyclerview_employee_0".equals(tag)) {
            return new EmployeeCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_recyclerview_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECYCLERVIEWMAINFORM: {
          if ("layout/row_recyclerview_mainform_0".equals(tag)) {
            return new MainFormRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_recyclerview_mainform is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECYCLERVIEWNOTICE: {
          if ("layout/row_recyclerview_notice_0".equals(tag)) {
            return new NoticeRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_recyclerview_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECYCLERVIEWOFFLINEFRAGMENT: {
          if ("layout/row_recyclerview_offline_fragment_0".equals(tag)) {
            return new DownloadItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_recyclerview_offline_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECYCLERVIEWONLINEFRAGMENT: {
          if ("layout/row_recyclerview_online_fragment_0".equals(tag)) {
            return new DocumentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_recyclerview_online_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRECYCLERVIEWPROGRAM: {
          if ("layout/row_recyclerview_program_0".equals(tag)) {
            return new ProgramItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_recyclerview_program is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every case either returns or
    // throws.
    return null;
  }

  /**
   * Overload that takes several root views for one layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout isn't listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a known layout, a first view without a tag
      // throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that doesn't throw ends here, so this overload returns null for all inputs.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list; its capacity of 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters mapper, so layouts and binding ids from that library are resolved
    // alongside these 16.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The layout id of a root tag such as "layout/activity_login_0", or 0 for a tag of no layout here.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to null instead of being looked up.
    Integer layoutId = tag == null ? null : LAYOUT_ID_BY_TAG.get(tag);
    // Checked before unboxing: an unknown tag would otherwise unbox a null Integer and throw
    // NullPointerException. Here it gives 0, the same no-layout value that getDataBinder uses.
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * The bindings here use plain numeric variable ids and keep no names for them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Null for every id, whatever localId is passed.
    return null;
  }
}
