package com.briberio.nagarpalika.features.about;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import c.e.a.c_2;
import c.e.a.e_2;
import c.e.a.i;
import c.e.a.l.a_2;
import c.e.a.l.d_2;

import com.briberio.nagarpalika.R;
import com.mikepenz.community_material_typeface_library.CommunityMaterial;

public class AboutActivity extends e_2 {

    /**
     * A color resource id, resolved into a color for every icon it tints.
     */
    public int iconTint = R.color.colorPrimaryText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public CharSequence q() {
        return getString(R.string.about_title_label);
    }

    /**
     * Builds the about page from three cards: app name with version and changelog, the two
     * developer entries, and the contact rows.
     */
    @Override
    public c.e.a.m.b_2 a(Context context) {
        c.e.a.m.a_2.b_2 helper = new c.e.a.m.a_2.b_2();

        helper.d = getResources().getColor(R.color.colorSecondaryDark);

        d_2.b_2 copyRightsBuilder = new d_2.b_2();
        copyRightsBuilder.d = R.string.app_name;
        copyRightsBuilder.c = null;
        copyRightsBuilder.f = R.string.about_label_company;
        copyRightsBuilder.e = null;
        copyRightsBuilder.g = null;
        copyRightsBuilder.h = R.mipmap.ic_launcher;
        d_2 copyRightsImage = new d_2(copyRightsBuilder, null);

        helper.e.add(copyRightsImage);

        a_2 version;

        c.i.a.a_2 infoIcon = new c.i.a.a_2(context);
        infoIcon.a(CommunityMaterial.a_2.cmd_information_outline);
        infoIcon.a(b.i.f.a_2.a(context, iconTint));
        infoIcon.b(18);

        String versionString;
        String cVersionString = getString(R.string.about_label_version);
        // getPackageInfo declares a checked NameNotFoundException. On failure the version row
        // shows an empty value instead of breaking the page.
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionString = pInfo.versionName;
            int code = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            versionString = "";
        }

        a_2.b_2 versionBuilder = new a_2.b_2();
        versionBuilder.c = cVersionString;
        versionBuilder.d = 0;
        // A null versionName would show as the text "null", since string concatenation turns null
        // into that word.
        versionBuilder.a("" + versionString);
        versionBuilder.g = infoIcon;
        versionBuilder.h = 0;
        version = versionBuilder.a();


        helper.e.add(version);


        a_2 changelog;
        c.i.a.a_2 changelog_icon = new c.i.a.a_2(context);
        changelog_icon.a(CommunityMaterial.a_2.cmd_history);
        changelog_icon.a(b.i.f.a_2.a(context,iconTint));
        changelog_icon.b(18);

        String closeText = context.getString(i.mal_close);

        a_2.b_2 changelogBuilder = new a_2.b_2();
        changelogBuilder.a(R.string.about_label_change);
        changelogBuilder.g = changelog_icon;
        changelogBuilder.h = 0;

        changelogBuilder.a = new c.e.a.a_2(context, "Releases", false, true, "https://www.company.example", closeText);
        changelog = changelogBuilder.a();
        helper.e.add(changelog);

        c.e.a.m.a_2.b_2 helper1 = new c.e.a.m.a_2.b_2();
        helper1.b = R.string.about_dev_label;
        helper1.a = null;
        helper1.d = getResources().getColor(R.color.colorSecondaryDark);


        a_2.b_2 devBuilder = new a_2.b_2();
        devBuilder.a(R.string.about_dev_name_a);
        devBuilder.e = null;
        devBuilder.f = R.string.about_dev_pos_a;
        c.i.a.a_2 icon = new c.i.a.a_2(context);
        icon.a(CommunityMaterial.a_2.cmd_account);
        icon.a(b.i.f.a_2.a(context,iconTint));
        icon.b(18);
        devBuilder.g = icon;
        devBuilder.h = 0;
        a_2 person = devBuilder.a();
        helper1.e.add(person);

        a_2.b_2 webDevBuilder = new a_2.b_2();
        webDevBuilder.a(R.string.about_dev_name_web);
        webDevBuilder.e = null;
        webDevBuilder.f = R.string.about_dev_pos_web;
        c.i.a.a_2 icon1 = new c.i.a.a_2(context);
        icon1.a(CommunityMaterial.a_2.cmd_account);
        icon1.a(b.i.f.a_2.a(context,iconTint));
        icon1.b(18);
        webDevBuilder.g = icon1;
        webDevBuilder.h = 0;
        a_2 person1 = webDevBuilder.a();
        helper1.e.add(person1);

        c.e.a.m.a_2.b_2 contactHelper = new c.e.a.m.a_2.b_2();
        contactHelper.d = getResources().getColor(R.color.colorSecondaryDark);
        contactHelper.b = R.string.about_contact_label;
        contactHelper.a = null;

        c.i.a.a_2 emailIcon = new c.i.a.a_2(context);
        emailIcon.a(CommunityMaterial.a_2.cmd_email);
        emailIcon.a(b.i.f.a_2.a(context, iconTint));
        emailIcon.b(18);

        a_2.b_2 emailBuilder = new a_2.b_2();
        String email = getString(R.string.about_label_email);
        String emailAdd = getString(R.string.about_email_add);
        String sendEmail = context.getString(i.mal_send_email);
        emailBuilder.c = email;
        emailBuilder.d = 0;
        emailBuilder.a(emailAdd);
        emailBuilder.g = emailIcon;
        emailBuilder.h = 0;
        // SENDTO with a mailto URI limits the chooser to email apps. The address comes from
        // resources and the subject is fixed.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + emailAdd));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "About App Information");
        emailBuilder.a = new c.e.a.b_2(context, emailIntent, sendEmail);
        a_2 devEmail = emailBuilder.a();
        contactHelper.e.add(devEmail);

        c.i.a.a_2 phoneIcon = new c.i.a.a_2(context);
        phoneIcon.a(CommunityMaterial.a_2.cmd_phone);
        phoneIcon.a(b.i.f.a_2.a(context, iconTint));
        phoneIcon.b(18);
        String callMsg = getString(R.string.about_call_label);
        String callTxt = getString(R.string.about_call_no);
        a_2.b_2 callBuilder = new a_2.b_2();
        callBuilder.c = callMsg;
        callBuilder.d = 0;
        callBuilder.a(callTxt);
        callBuilder.g = phoneIcon;
        callBuilder.h = 0;
        // ACTION_DIAL only opens the dialer with the number filled in. The user places the call,
        // so no call permission is needed.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        dialIntent.setData(Uri.parse("tel:" + callTxt));
        callBuilder.a = new c_2(context, dialIntent);
        a_2 devCall = callBuilder.a();
        contactHelper.e.add(devCall);

        c.i.a.a_2 mapIcon = new c.i.a.a_2(context);
        mapIcon.a(CommunityMaterial.a_2.cmd_map);
        mapIcon.a(b.i.f.a_2.a(context, iconTint));
        mapIcon.b(18);
        String mapValue = getString(R.string.about_loc_label);
        a_2.b_2 mapBuilder = new a_2.b_2();
        mapBuilder.c = mapValue;
        mapBuilder.d = 0;
        mapBuilder.e = null;
        mapBuilder.f = 0;
        mapBuilder.g = mapIcon;
        mapBuilder.h = 0;
        Intent mapIntent = new Intent(Intent.ACTION_VIEW);
        // geo:0,0 with a q parameter asks the map app to search by name rather than show
        // coordinates. appendQueryParameter encodes the space.
        mapIntent.setData(Uri.parse("geo:0,0").buildUpon().appendQueryParameter("q", "Municipal Office").build());
        mapBuilder.a = new c.e.a.d_2(context, mapIntent);

        a_2 devLocation = mapBuilder.a();
        contactHelper.e.add(devLocation);

        // The argument order is the on-screen card order.
        c.e.a.m.b_2 helper2 = new c.e.a.m.b_2(helper.a(),helper1.a(),contactHelper.a());

        return helper2;
    }
}
