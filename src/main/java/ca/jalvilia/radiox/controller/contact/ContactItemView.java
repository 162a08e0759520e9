/*
 * Shows one contact entry with a fixed icon, and on tap opens the matching system action: dial for
 * phones, compose mail for emails, and view the link otherwise. The setters only store values.
 * initView must be called after setTitle, because it inflates the layout, binds the views and
 * reads title at that moment.
 */
package ca.jalvilia.radiox.controller.contact;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.rncmedia.wow.R;
import ca.jalvilia.radiox.model.starx.contact.EmailSerialiser;
import ca.jalvilia.radiox.model.starx.contact.PhoneSerialiser;

/**
 * A row of the contact list: a phone to dial, an e-mail to write or a social link to open.
 */
public class ContactItemView extends LinearLayout {

    public enum ContactItemType {
        phones, emails, facebook, twitter, instagram
    }

    @BindView(R.id.txt_item_contact)
    TextView txtItemContact;
    @BindView(R.id.img_item_contact)
    ImageView imgItemContact;

    /**
     * These values are read when the view is tapped, not in initView, so type, phone, email and
     * link may still change after initView.
     */
    private ContactItemType type;
    private String title;
    private PhoneSerialiser phone;
    private EmailSerialiser email;
    private String link;

    public ContactItemView(Context context) {
        super(context);
    }

    public void setType(ContactItemType type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPhone(PhoneSerialiser phone) {
        this.phone = phone;
    }

    public void setEmail(EmailSerialiser email) {
        this.email = email;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void initView() {
        inflate(getContext(), R.layout.view_contact_item, this);
        // The layout is inflated into this view itself, so the bind finds txtItemContact and
        // imgItemContact among its children.
        ButterKnife.bind(this);
        txtItemContact.setText(title);
        imgItemContact.setImageResource(R.mipmap.contact_icon);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = null;
                // A phones item without a phone, or an emails item without an email, falls through
                // to the link branch. If link is also null, nothing starts.
                if (type == ContactItemType.phones && phone != null) {
                    intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.getNumber()));
                } else if (type == ContactItemType.emails && email != null) {
                    intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email.getEmail()));
                } else if (link != null) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                }
                if (intent != null) {
                    getContext().startActivity(intent);
                }
            }
        });
    }
}
