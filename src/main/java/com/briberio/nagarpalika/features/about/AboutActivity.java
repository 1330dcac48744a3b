package com.briberio.nagarpalika.features.about;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.danielstone.materialaboutlibrary.ConvenienceBuilder;
import com.danielstone.materialaboutlibrary.MaterialAboutActivity;
import com.danielstone.materialaboutlibrary.items.MaterialAboutActionItem;
import com.danielstone.materialaboutlibrary.items.MaterialAboutTitleItem;
import com.danielstone.materialaboutlibrary.model.MaterialAboutCard;
import com.danielstone.materialaboutlibrary.model.MaterialAboutList;
import com.mikepenz.iconics.IconicsDrawable;

import com.briberio.nagarpalika.R;
import com.mikepenz.community_material_typeface_library.CommunityMaterial;

public class AboutActivity extends MaterialAboutActivity {

    /**
     * A color resource id, resolved into a color for every icon it tints.
     */
    public int iconTint = R.color.colorPrimaryText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public CharSequence getActivityTitle() {
        return getString(R.string.about_title_label);
    }

    /**
     * Builds the about page from three cards: app name with version and changelog, the two
     * developer entries, and the contact rows.
     */
    @Override
    public MaterialAboutList getMaterialAboutList(Context context) {
        MaterialAboutCard.Builder helper = new MaterialAboutCard.Builder();

        helper.cardColor = getResources().getColor(R.color.colorSecondaryDark);

        MaterialAboutTitleItem.Builder copyRightsBuilder = new MaterialAboutTitleItem.Builder();
        copyRightsBuilder.textRes = R.string.app_name;
        copyRightsBuilder.text = null;
        copyRightsBuilder.descRes = R.string.about_label_company;
        copyRightsBuilder.desc = null;
        copyRightsBuilder.icon = null;
        copyRightsBuilder.iconRes = R.mipmap.ic_launcher;
        MaterialAboutTitleItem copyRightsImage = copyRightsBuilder.build();

        helper.items.add(copyRightsImage);

        MaterialAboutActionItem version;

        IconicsDrawable infoIcon = new IconicsDrawable(context);
        infoIcon.icon(CommunityMaterial.Icon.cmd_information_outline);
        infoIcon.color(ContextCompat.getColor(context, iconTint));
        infoIcon.sizeDp(18);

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

        MaterialAboutActionItem.Builder versionBuilder = new MaterialAboutActionItem.Builder();
        versionBuilder.text = cVersionString;
        versionBuilder.textRes = 0;
        // A null versionName would show as the text "null", since string concatenation turns null
        // into that word.
        versionBuilder.subText("" + versionString);
        versionBuilder.icon = infoIcon;
        versionBuilder.iconRes = 0;
        version = versionBuilder.build();


        helper.items.add(version);


        MaterialAboutActionItem changelog;
        IconicsDrawable changelog_icon = new IconicsDrawable(context);
        changelog_icon.icon(CommunityMaterial.Icon.cmd_history);
        changelog_icon.color(ContextCompat.getColor(context,iconTint));
        changelog_icon.sizeDp(18);

        String closeText = context.getString(com.danielstone.materialaboutlibrary.R.string.mal_close);

        MaterialAboutActionItem.Builder changelogBuilder = new MaterialAboutActionItem.Builder();
        changelogBuilder.text(R.string.about_label_change);
        changelogBuilder.icon = changelog_icon;
        changelogBuilder.iconRes = 0;

        changelogBuilder.onClickAction = ConvenienceBuilder.createWebViewDialogOnClickAction(context, "Releases", closeText, "https://www.company.example", true, false);
        changelog = changelogBuilder.build();
        helper.items.add(changelog);

        MaterialAboutCard.Builder helper1 = new MaterialAboutCard.Builder();
        helper1.titleRes = R.string.about_dev_label;
        helper1.title = null;
        helper1.cardColor = getResources().getColor(R.color.colorSecondaryDark);


        MaterialAboutActionItem.Builder devBuilder = new MaterialAboutActionItem.Builder();
        devBuilder.text(R.string.about_dev_name_a);
        devBuilder.subText = null;
        devBuilder.subTextRes = R.string.about_dev_pos_a;
        IconicsDrawable icon = new IconicsDrawable(context);
        icon.icon(CommunityMaterial.Icon.cmd_account);
        icon.color(ContextCompat.getColor(context,iconTint));
        icon.sizeDp(18);
        devBuilder.icon = icon;
        devBuilder.iconRes = 0;
        MaterialAboutActionItem person = devBuilder.build();
        helper1.items.add(person);

        MaterialAboutActionItem.Builder webDevBuilder = new MaterialAboutActionItem.Builder();
        webDevBuilder.text(R.string.about_dev_name_web);
        webDevBuilder.subText = null;
        webDevBuilder.subTextRes = R.string.about_dev_pos_web;
        IconicsDrawable icon1 = new IconicsDrawable(context);
        icon1.icon(CommunityMaterial.Icon.cmd_account);
        icon1.color(ContextCompat.getColor(context,iconTint));
        icon1.sizeDp(18);
        webDevBuilder.icon = icon1;
        webDevBuilder.iconRes = 0;
        MaterialAboutActionItem person1 = webDevBuilder.build();
        helper1.items.add(person1);

        MaterialAboutCard.Builder contactHelper = new MaterialAboutCard.Builder();
        contactHelper.cardColor = getResources().getColor(R.color.colorSecondaryDark);
        contactHelper.titleRes = R.string.about_contact_label;
        contactHelper.title = null;

        IconicsDrawable emailIcon = new IconicsDrawable(context);
        emailIcon.icon(CommunityMaterial.Icon.cmd_email);
        emailIcon.color(ContextCompat.getColor(context, iconTint));
        emailIcon.sizeDp(18);

        MaterialAboutActionItem.Builder emailBuilder = new MaterialAboutActionItem.Builder();
        String email = getString(R.string.about_label_email);
        String emailAdd = getString(R.string.about_email_add);
        String sendEmail = context.getString(com.danielstone.materialaboutlibrary.R.string.mal_send_email);
        emailBuilder.text = email;
        emailBuilder.textRes = 0;
        emailBuilder.subText(emailAdd);
        emailBuilder.icon = emailIcon;
        emailBuilder.iconRes = 0;
        // The email action sends to a mailto URI, which limits the chooser to email apps. The
        // address comes from resources and the subject is fixed.
        emailBuilder.onClickAction = ConvenienceBuilder.createEmailOnClickAction(context, emailAdd, "About App Information", sendEmail);
        MaterialAboutActionItem devEmail = emailBuilder.build();
        contactHelper.items.add(devEmail);

        IconicsDrawable phoneIcon = new IconicsDrawable(context);
        phoneIcon.icon(CommunityMaterial.Icon.cmd_phone);
        phoneIcon.color(ContextCompat.getColor(context, iconTint));
        phoneIcon.sizeDp(18);
        String callMsg = getString(R.string.about_call_label);
        String callTxt = getString(R.string.about_call_no);
        MaterialAboutActionItem.Builder callBuilder = new MaterialAboutActionItem.Builder();
        callBuilder.text = callMsg;
        callBuilder.textRes = 0;
        callBuilder.subText(callTxt);
        callBuilder.icon = phoneIcon;
        callBuilder.iconRes = 0;
        // ACTION_DIAL only opens the dialer with the number filled in. The user places the call,
        // so no call permission is needed.
        callBuilder.onClickAction = ConvenienceBuilder.createPhoneOnClickAction(context, callTxt);
        MaterialAboutActionItem devCall = callBuilder.build();
        contactHelper.items.add(devCall);

        IconicsDrawable mapIcon = new IconicsDrawable(context);
        mapIcon.icon(CommunityMaterial.Icon.cmd_map);
        mapIcon.color(ContextCompat.getColor(context, iconTint));
        mapIcon.sizeDp(18);
        String mapValue = getString(R.string.about_loc_label);
        MaterialAboutActionItem.Builder mapBuilder = new MaterialAboutActionItem.Builder();
        mapBuilder.text = mapValue;
        mapBuilder.textRes = 0;
        mapBuilder.subText = null;
        mapBuilder.subTextRes = 0;
        mapBuilder.icon = mapIcon;
        mapBuilder.iconRes = 0;
        // geo:0,0 with a q parameter asks the map app to search by name rather than show
        // coordinates.
        mapBuilder.onClickAction = ConvenienceBuilder.createMapOnClickAction(context, "Municipal Office");

        MaterialAboutActionItem devLocation = mapBuilder.build();
        contactHelper.items.add(devLocation);

        // The argument order is the on-screen card order.
        MaterialAboutList helper2 = new MaterialAboutList(helper.build(),helper1.build(),contactHelper.build());

        return helper2;
    }
}
