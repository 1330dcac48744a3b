/*
 * Describes the cards of a home screen. Each item pairs a drawable resource id, a display label
 * and the class name of the screen it opens. getAllHomeItems is the only factory: it resolves the
 * labels through a Context and returns a new list on every call, so a caller can change its list
 * without affecting later calls.
 */
package com.briberio.nagarpalika.data.local.entity;

import android.content.Context;

import com.briberio.nagarpalika.R;

import java.util.ArrayList;
import java.util.List;

public class HomeItem {
  public int resource;

  public String text;



  public String itemIntent;

  /**
   * itemIntent is a fully qualified Activity class name held as text, so moving or renaming that class
   * is not caught at compile time.
   */
  public HomeItem(int resource, String text,String itemIntent) {
    this.resource = resource;
    this.text = text;
    this.itemIntent=itemIntent;
  }

  public String getItemIntent() {
    return itemIntent;
  }

  /**
   * Builds eight items in a fixed order, and callers receive them in that order. Labels are read
   * from string resources at call time, so they follow the Context's current locale; calling again
   * rebuilds them.
   */
  public static List<HomeItem> getAllHomeItems(Context context) {
    List<HomeItem> items = new ArrayList<>();
    items.add(new HomeItem(R.drawable.complain, context.getString(R.string.home_card_complain), "com.briberio.nagarpalika.features.complain.ComplainActivity"));
    items.add(new HomeItem(R.drawable.content, context.getString(R.string.home_card_charter),"com.briberio.nagarpalika.features.charters.list.CharterActivity"));
    items.add(new HomeItem(R.drawable.calendar, context.getString(R.string.home_card_program),"com.briberio.nagarpalika.features.programs.ProgramsActivity"));
    items.add(new HomeItem(R.drawable.brochure, context.getString(R.string.home_card_notice), "com.briberio.nagarpalika.features.notice.NoticeActivity"));
    items.add(new HomeItem(R.drawable.networking, context.getString(R.string.home_card_employee),"com.briberio.nagarpalika.features.employee.EmployeeActivity"));
    items.add(new HomeItem(R.drawable.file, context.getString(R.string.home_card_documents), "com.briberio.nagarpalika.features.documents.DocumentActivity"));
    items.add(new HomeItem(R.drawable.phone, context.getString(R.string.home_card_emergency_contact),"com.briberio.nagarpalika.features.emergency.EmergencyContactActivity"));
    // This entry takes its label from the login button string, not from a home_card string.
    items.add(new HomeItem(R.drawable.yojana, context.getString(R.string.btn_login), "com.briberio.nagarpalika.featemployee.login.LoginActivity"));

    return items;
  }

  public void setItemIntent(String itemIntent) {
    this.itemIntent = itemIntent;
  }

  public int getResource() {
    return resource;
  }

  public String getText() {
    return text;
  }

  public void setResource(int resource) {
    this.resource = resource;
  }

  public void setText(String text) {
    this.text = text;
  }
}
