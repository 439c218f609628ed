/*
 * Rebuilds a MeasurementParams from a parcel written in a field-tagged layout. It reads the object
 * header to learn where the object ends, then reads field headers one by one and dispatches on
 * each field id, keeping defaults for fields that are absent. Ids 1 to 7 map, in order, to the
 * constructor's seven arguments, the same order InitializeTask passes them.
 */
package app.measurement.internal.events;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.signature.internal.parcel.ParcelReader;

public final class MeasurementParamsCreator implements android.os.Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // Gives the end position of this object's data; the loop below reads only while the
        // position is before it.
        int end = ParcelReader.validateObjectHeader(parcel);
        long firstValue = 0L;
        long secondValue = 0L;
        boolean flag = false;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Field order in the parcel does not matter, and a repeated id keeps the last value
            // read.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    firstValue = ParcelReader.readLong(parcel, header);
                    break;

                case 2:
                    secondValue = ParcelReader.readLong(parcel, header);
                    break;

                case 3:
                    flag = ParcelReader.readBoolean(parcel, header);
                    break;

                case 4:
                    firstString = ParcelReader.createString(parcel, header);
                    break;

                case 5:
                    secondString = ParcelReader.createString(parcel, header);
                    break;

                case 6:
                    thirdString = ParcelReader.createString(parcel, header);
                    break;

                case 7:
                    bundle = ParcelReader.createBundle(parcel, header);
                    break;

                default:
                    // Unknown ids are skipped rather than rejected, so parcels carrying extra
                    // fields still parse.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new MeasurementParams(firstValue, secondValue, flag, firstString, secondString, thirdString, bundle);
    }

    @Override
    public final Object[] newArray(int size) { return new MeasurementParams[size]; }
}
