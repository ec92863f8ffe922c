/*
 * Builds the about page. It shows an about string with the app version appended, and wires three
 * cards: more apps, rate this app, and a contact dialog. The contact dialog offers a website link
 * on its confirm button and a prefilled email on its cancel button. Every handler starts an
 * ACTION_VIEW intent. getAppVersion feeds both the visible label and the email body, so both show
 * the same version.
 */
package com.belneren.rk.duttbavaniapp.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.belneren.rk.duttbavaniapp.BuildConfig;
import com.belneren.rk.duttbavaniapp.R;

public class AboutUsFragment extends Fragment {
    CardView mAboutCard;
    CardView mAppRatingCard;
    CardView mMoreAppsCard;
    TextView tvAboutUs;
    TextView versionMadeIn;

    public AboutUsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        // The fields are set only in onCreateView, so they are meaningful only while a view
        // exists.
        mAboutCard = view.findViewById(R.id.card_about);
        mMoreAppsCard = view.findViewById(R.id.card_more_apps);
        mAppRatingCard = view.findViewById(R.id.card_app_rating);
        versionMadeIn = view.findViewById(R.id.tv_made_india_version);

        tvAboutUs = view.findViewById(R.id.tv_about_us);
        // getContext() is used while the fragment is attached, which is the case during
        // onCreateView.
        String about = getContext().getResources().getString(R.string.text_about_us);

        // For example, if versionName is 2.2, the label ends with " | v2.2". If the package is not
        // found, it ends with " | vN/A".
        tvAboutUs.setText(about + " | v" + getAppVersion());
        mMoreAppsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMoreAppsMarket();
            }
        });

        mAppRatingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRatingMarket();
            }
        });

        mAboutCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel button is reused as a second action. Confirm opens the website and
                // cancel composes an email, so "Cancel" here does not mean dismiss.
                new SweetAlertDialog(getContext(), SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("Contact Us")
                        .setContentText("Please select one of them.")
                        .setCustomImage(R.drawable.ic_belneren)
                        .setConfirmText("Website")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.appmaker.example"));
                                startActivity(browserIntent);
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .showCancelButton(true)
                        .setCancelText("Email")
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                // Uses HTML <br/> breaks and ends with the app name and version. A
                                // reply therefore carries the version the user is running.
                                String body = "<br/><br/>***********************<br/>Please don't remove this data<br/><br/>" + getResources().getString(R.string.app_name) + " Version: " + getAppVersion();
                                // Uri.encode escapes the subject and body before they go into the
                                // mailto query. For example, spaces become %20, and the '&'
                                // separators are not confused with text inside the body.
                                String uriText =
                                        "mailto:contact@appmaker.example?&subject="
                                                + Uri.encode(getResources().getString(R.string.app_name) + " - Contact from app")
                                                + "&body="
                                                + Uri.encode(body);
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(uriText));
                                startActivity(intent);
                                sDialog.cancel();
                            }

                        })
                        .show();


            }
        });

        return view;
    }

    /**
     * Opens the same store listing URL as the rating dialog in MainActivity.
     */
    private void openRatingMarket() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID));
        startActivity(intent);
    }

    private void openMoreAppsMarket() {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
        startActivity(browserIntent);
    }

    /**
     * Reads versionName for this package from the package manager and falls back to "N/A" if the
     * package is not found. Needs the fragment attached, since both getContext and
     * getActivity are used.
     */
    private String getAppVersion() {
        String versionName;
        try {
            versionName = getContext().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "N/A";
        }
        return versionName;
    }
}
