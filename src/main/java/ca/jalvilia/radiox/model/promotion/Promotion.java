/*
 * Models one promotion as Gson reads it: string fields, RNCTime timestamps, and nested contest and
 * image objects. Its Parceler wrapper carries it between Android components. Three helpers derive
 * display values from it: a reformatted end time, the preferred description text, and whether the
 * promotion should be shown now.
 */
package ca.jalvilia.radiox.model.promotion;

import ca.jalvilia.radiox.model.RNCTime;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.parceler.Parcel;

@Parcel
public class Promotion {
    /**
     * In isShowable only the contest value gets a start-time check. Every other type, these two
     * included, is shown once its end lies in the future.
     */
    public static final String PROMOTION_TYPE_CONCOUR = "concours";
    public static final String PROMOTION_TYPE_FORFAIT = "forfait";
    public static final String PROMOTION_TYPE_EVENEMENT = "evenement";

    @SerializedName("promotionType")
    public String promotionType;

    @SerializedName("promotionEnd")
    public RNCTime promotionEnd;

    @SerializedName("externalLink")
    public String externalLink;

    @SerializedName("slugName")
    public String slugName;

    @SerializedName("description")
    public String description;

    @SerializedName("htmlDescription")
    public String htmlDescription;

    @SerializedName("createdAt")
    public RNCTime createdAt;

    @SerializedName("promotionStart")
    public RNCTime promotionStart;

    @SerializedName("contestInfo")
    public ContextInfo contestInfo;

    @SerializedName("stringTimeframe")
    public String stringTimeframe;

    @SerializedName("crtcShortName")
    public String crtcShortName;

    @SerializedName("name")
    public String name;

    @SerializedName("promotionImages")
    public PromotionImage promotionImages;

    @SerializedName("email")
    public String email;

    @SerializedName("uniqueIdentifier")
    public String uniqueIdentifier;

    @SerializedName("updatedAt")
    public RNCTime updatedAt;

    public String getExpirationDate() {
        // No Locale or TimeZone is given, so parsing and formatting use the device defaults. The
        // end time's human-readable text must match the year-month-day hours:minutes:seconds
        // pattern.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        try {
            date = inputFormat.parse(this.promotionEnd.getDateHuman());
        } catch (ParseException e) {
            e.printStackTrace();
            // Text that does not match the input pattern yields null rather than an exception, so
            // callers must handle a missing date.
            return null;
        }

        // The output is the weekday name, day number and month name, then two spaces and
        // hours:minutes, in the default locale's language.
        SimpleDateFormat outputFormat = new SimpleDateFormat("EEEE dd MMMM  HH:mm");
        return outputFormat.format(date);
    }

    /**
     * Choice order: with preferTextForAndroid true, a non-empty description wins. Otherwise a
     * non-empty htmlDescription is used, then a non-empty description, else null. Example: prefer
     * true, description empty and htmlDescription set returns the HTML. Prefer false with both set
     * also returns the HTML.
     */
    public String getDescription(boolean preferTextForAndroid) {
        if (preferTextForAndroid && this.description != null && !this.description.isEmpty())
            return this.description;
        else if (this.htmlDescription != null && !this.htmlDescription.isEmpty())
            return this.htmlDescription;
        else if (this.description != null && !this.description.isEmpty())
            return this.description;
        else
            return null;
    }

    /**
     * Returns true only if the end time is after now. For contest promotions the start time must
     * also be strictly before now, so a contest that has not begun is hidden, while promotions of
     * other types are shown before their start.
     */
    public boolean isShowable() {
        Date now = new Date();

        if (this.promotionEnd.date.after(now)) {
            if (this.promotionType.equals(PROMOTION_TYPE_CONCOUR)) {
                if (this.promotionStart.date.before(now)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        } else {
            return false;
        }
    }
}
