/*
 * Moves a ContextInfo through an Android Parcel: an identity int, then four int flags and one
 * question string, written and read directly in a fixed order. It shares the caller's
 * IdentityCollection, so the Promotion that embeds it can reuse one instance by identity. A
 * repeated instance costs only its identity.
 */
package ca.jalvilia.radiox.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ContextInfo$$Parcelable
    implements Parcelable, ParcelWrapper<ContextInfo>
{

    private ContextInfo contextInfo;
    public static final android.os.Parcelable.Creator<ContextInfo$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ContextInfo$$Parcelable>() {


        public ContextInfo$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ContextInfo$$Parcelable(ContextInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ContextInfo$$Parcelable[] newArray(int i)
        {
            return new ContextInfo$$Parcelable[i];
        }

    }
;

    public ContextInfo$$Parcelable(ContextInfo contextinfo)
    {
        contextInfo = contextinfo;
    }

    public int describeContents()
    {
        return 0;
    }

    public ContextInfo getParcel()
    {
        return contextInfo;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(contextInfo, parcel, i, new IdentityCollection());
    }

    public static void write(ContextInfo contextinfo, Parcel parcel, int i, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(contextinfo);
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(identityMap.put(contextinfo));
            // Fields go out in this exact sequence with no names or lengths, and read consumes
            // them by position. Adding, removing or reordering a field here must be mirrored in
            // read, or every later value shifts.
            parcel.writeInt(contextinfo.needsPhoneNumber);
            parcel.writeInt(contextinfo.needsToAnswer);
            parcel.writeString(contextinfo.questionToAnswer);
            parcel.writeInt(contextinfo.needsName);
            parcel.writeInt(contextinfo.needsEmail);
        }
    }

    public static ContextInfo read(Parcel parcel, IdentityCollection identityMap)
    {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity))
        {
            if(identityMap.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (ContextInfo)identityMap.get(identity);
        } else
        {
            // Reserving first gives the half-built object a place in the map. The parcel's
            // identity is bound only after all five fields are set.
            int reservation = identityMap.reserve();
            ContextInfo contextinfo = new ContextInfo();
            identityMap.put(reservation, contextinfo);
            contextinfo.needsPhoneNumber = parcel.readInt();
            contextinfo.needsToAnswer = parcel.readInt();
            // readString returns null when null was written, so a missing question survives the
            // round trip.
            contextinfo.questionToAnswer = parcel.readString();
            contextinfo.needsName = parcel.readInt();
            contextinfo.needsEmail = parcel.readInt();
            identityMap.put(identity, contextinfo);
            return contextinfo;
        }
    }

}
