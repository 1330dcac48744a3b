/*
 * Builds the contents of an about screen on top of the material-about library, which calls
 * getActivityTitle for the title and getMaterialAboutList for the cards. The list has three cards.
 * The app card holds a title, the installed version name and a changelog entry that opens a
 * web-view dialog. The developer card holds two entries without click actions. The contact card
 * holds email, phone and map actions. Every icon is an 18dp community-material icon tinted with
 * iconTint, and all three cards use the same secondary-dark background.
 */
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
     * Holds a color resource id, not a color value; each icon resolves it with
     * ContextCompat.getColor.
     */
    public int iconTint = R.color.colorPrimaryText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public CharSequence getActivityTitle() {
        // Read from a string resource so the title follows the device language.
        return getString(R.string.about_title_label);
    }

    @Override
    public MaterialAboutList getMaterialAboutList(Context context) {
        MaterialAboutCard.Builder appCard = new MaterialAboutCard.Builder();

        // Resolves the color once per card; the developer and contact cards repeat the same call.
        appCard.cardColor = getResources().getColor(R.color.colorSecondaryDark);

        MaterialAboutTitleItem.Builder titleBuilder = new MaterialAboutTitleItem.Builder();
        // Title and description come from string resources, and the app's launcher icon comes from
        // a mipmap resource; the direct text, desc and icon fields are set to null.
        titleBuilder.textRes = R.string.app_name;
        titleBuilder.text = null;
        titleBuilder.descRes = R.string.about_label_company;
        titleBuilder.desc = null;
        titleBuilder.icon = null;
        titleBuilder.iconRes = R.mipmap.ic_launcher;
        MaterialAboutTitleItem titleItem = titleBuilder.build();

        appCard.items.add(titleItem);

        MaterialAboutActionItem version;

        IconicsDrawable infoIcon = new IconicsDrawable(context);
        infoIcon.icon(CommunityMaterial.Icon.cmd_information_outline);
        infoIcon.color(ContextCompat.getColor(context, iconTint));
        infoIcon.sizeDp(18);

        String versionString;
        String versionLabel = getString(R.string.about_label_version);
        try {
            // Looks up this app's own package with no extra flags. The catch branch leaves an
            // empty version string, so the row keeps its label with a blank subtext.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionString = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionString = "";
        }

        MaterialAboutActionItem.Builder versionBuilder = new MaterialAboutActionItem.Builder();
        versionBuilder.text = versionLabel;
        // 0 is never a valid resource id, so the label comes only from the text set on the line
        // above.
        versionBuilder.textRes = 0;
        // String concatenation turns a null versionName into the literal text "null", rather than
        // failing.
        versionBuilder.subText("" + versionString);
        versionBuilder.icon = infoIcon;
        versionBuilder.iconRes = 0;
        version = versionBuilder.build();


        appCard.items.add(version);


        MaterialAboutActionItem changelog;
        IconicsDrawable changelogIcon = new IconicsDrawable(context);
        changelogIcon.icon(CommunityMaterial.Icon.cmd_history);
        changelogIcon.color(ContextCompat.getColor(context,iconTint));
        changelogIcon.sizeDp(18);

        // The close label comes from the library's own resources, not this app's.
        String closeText = context.getString(com.danielstone.materialaboutlibrary.R.string.mal_close);

        MaterialAboutActionItem.Builder changelogBuilder = new MaterialAboutActionItem.Builder();
        changelogBuilder.text(R.string.about_label_change);
        changelogBuilder.icon = changelogIcon;
        changelogBuilder.iconRes = 0;

        // Tapping the entry opens a web-view dialog titled "Releases" with the library's close
        // button.
        changelogBuilder.onClickAction = ConvenienceBuilder.createWebViewDialogOnClickAction(context, "Releases", closeText, "https://www.company.example", true, false);
        changelog = changelogBuilder.build();
        appCard.items.add(changelog);

        MaterialAboutCard.Builder devCard = new MaterialAboutCard.Builder();
        // The card title comes from a resource, and the direct title is set to null.
        devCard.titleRes = R.string.about_dev_label;
        devCard.title = null;
        devCard.cardColor = getResources().getColor(R.color.colorSecondaryDark);


        // The first developer entry takes its name and role from resources and has no click
        // action.
        MaterialAboutActionItem.Builder devBuilder = new MaterialAboutActionItem.Builder();
        devBuilder.text(R.string.about_dev_name_a);
        devBuilder.subText = null;
        devBuilder.subTextRes = R.string.about_dev_pos_a;
        IconicsDrawable devIcon = new IconicsDrawable(context);
        devIcon.icon(CommunityMaterial.Icon.cmd_account);
        devIcon.color(ContextCompat.getColor(context,iconTint));
        devIcon.sizeDp(18);
        devBuilder.icon = devIcon;
        devBuilder.iconRes = 0;
        MaterialAboutActionItem devItem = devBuilder.build();
        devCard.items.add(devItem);

        // The second developer entry follows the same pattern, with its own name and role
        // resources and an account icon.
        MaterialAboutActionItem.Builder webDevBuilder = new MaterialAboutActionItem.Builder();
        webDevBuilder.text(R.string.about_dev_name_web);
        webDevBuilder.subText = null;
        webDevBuilder.subTextRes = R.string.about_dev_pos_web;
        IconicsDrawable webDevIcon = new IconicsDrawable(context);
        webDevIcon.icon(CommunityMaterial.Icon.cmd_account);
        webDevIcon.color(ContextCompat.getColor(context,iconTint));
        webDevIcon.sizeDp(18);
        webDevBuilder.icon = webDevIcon;
        webDevBuilder.iconRes = 0;
        MaterialAboutActionItem webDevItem = webDevBuilder.build();
        devCard.items.add(webDevItem);

        MaterialAboutCard.Builder contactCard = new MaterialAboutCard.Builder();
        // Contact card: email, phone and location actions, in that order.
        contactCard.cardColor = getResources().getColor(R.color.colorSecondaryDark);
        contactCard.titleRes = R.string.about_contact_label;
        contactCard.title = null;

        IconicsDrawable emailIcon = new IconicsDrawable(context);
        emailIcon.icon(CommunityMaterial.Icon.cmd_email);
        emailIcon.color(ContextCompat.getColor(context, iconTint));
        emailIcon.sizeDp(18);

        MaterialAboutActionItem.Builder emailBuilder = new MaterialAboutActionItem.Builder();
        String emailLabel = getString(R.string.about_label_email);
        String emailAddress = getString(R.string.about_email_add);
        String sendEmail = context.getString(com.danielstone.materialaboutlibrary.R.string.mal_send_email);
        emailBuilder.text = emailLabel;
        emailBuilder.textRes = 0;
        // The same resource address is shown as the subtext and used as the recipient.
        emailBuilder.subText(emailAddress);
        emailBuilder.icon = emailIcon;
        emailBuilder.iconRes = 0;
        // The email action sends to a mailto URI, which limits the chooser to email apps. The
        // address comes from resources and the subject is fixed.
        emailBuilder.onClickAction = ConvenienceBuilder.createEmailOnClickAction(context, emailAddress, "About App Information", sendEmail);
        MaterialAboutActionItem emailItem = emailBuilder.build();
        contactCard.items.add(emailItem);

        IconicsDrawable phoneIcon = new IconicsDrawable(context);
        phoneIcon.icon(CommunityMaterial.Icon.cmd_phone);
        phoneIcon.color(ContextCompat.getColor(context, iconTint));
        phoneIcon.sizeDp(18);
        String callLabel = getString(R.string.about_call_label);
        // The number from resources is both shown and handed to the phone action, so the two
        // always match.
        String callNumber = getString(R.string.about_call_no);
        MaterialAboutActionItem.Builder callBuilder = new MaterialAboutActionItem.Builder();
        callBuilder.text = callLabel;
        callBuilder.textRes = 0;
        callBuilder.subText(callNumber);
        callBuilder.icon = phoneIcon;
        callBuilder.iconRes = 0;
        callBuilder.onClickAction = ConvenienceBuilder.createPhoneOnClickAction(context, callNumber);
        MaterialAboutActionItem callItem = callBuilder.build();
        contactCard.items.add(callItem);

        IconicsDrawable mapIcon = new IconicsDrawable(context);
        mapIcon.icon(CommunityMaterial.Icon.cmd_map);
        mapIcon.color(ContextCompat.getColor(context, iconTint));
        mapIcon.sizeDp(18);
        String locationLabel = getString(R.string.about_loc_label);
        MaterialAboutActionItem.Builder mapBuilder = new MaterialAboutActionItem.Builder();
        mapBuilder.text = locationLabel;
        mapBuilder.textRes = 0;
        // The map row has no subtext in either form, so it shows only its label and icon.
        mapBuilder.subText = null;
        mapBuilder.subTextRes = 0;
        mapBuilder.icon = mapIcon;
        mapBuilder.iconRes = 0;
        // geo:0,0 with a q parameter asks the map app to search by name rather than show
        // coordinates.
        mapBuilder.onClickAction = ConvenienceBuilder.createMapOnClickAction(context, "Municipal Office");

        MaterialAboutActionItem locationItem = mapBuilder.build();
        contactCard.items.add(locationItem);

        // The order of the arguments is the order the cards appear on screen: app, then developer,
        // then contact.
        return new MaterialAboutList(appCard.build(),devCard.build(),contactCard.build());
    }
}
