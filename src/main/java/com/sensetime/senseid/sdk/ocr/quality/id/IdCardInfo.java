package com.sensetime.senseid.sdk.ocr.quality.id;

import idcard.quality.scan.IdCardSideResult;
import sdk.internal.ocr.core.idcard.quality.crypto.EncryptedDataDecoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.text.TextUtils;
import android.util.JsonReader;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensetime.senseid.sdk.ocr.quality.common.util.ImageUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;

/**
 * The information in the identity card.
 */
@Keep
public final class IdCardInfo {

    /**
     * Used only by toString to join the birthday parts, so "1990", "01" and "02" print as
     * 1990-01-02.
     */
    public static final String BIRTHDAY_DELIMITER = "-";

    /**
     * Stays -1 until a constructor assigns it. While it matches neither FRONT, BACK nor BOTH,
     * getFrontImage and getBackImage return null.
     */
    public @IdCardSide
    int mSide = -1;

    // Front side.
    public QualityInfo mFrontQualityInfo;
    /**
     * The image fields hold the same arrays as the IdCardSideResult they came from. Nothing here
     * copies them, so changes to one are seen by both.
     */
    public byte[] mFrontRawImageData;
    public int mFrontRawImageWidth;
    public int mFrontRawImageHeight;
    public byte[] mFrontRoiImageData;
    public int mFrontRoiImageWidth;
    public int mFrontRoiImageHeight;

    public ImageClassify mFrontImageType;

    public String mName;
    public boolean mNameValidity;
    public String mGender;
    public boolean mGenderValidity;
    public String mNation;
    public String mBirthdayDay;
    public String mBirthdayMonth;
    public String mBirthdayYear;
    public boolean mBirthdayValidity;
    public String mAddress;
    public boolean mAddressValidity;
    public String mNumber;
    public boolean mNumberValidity;

    // Back side.
    public QualityInfo mBackQualityInfo;
    public byte[] mBackRawImageData;
    public int mBackRawImageWidth;
    public int mBackRawImageHeight;
    public byte[] mBackRoiImageData;
    public int mBackRoiImageWidth;
    public int mBackRoiImageHeight;

    public String mAuthority;
    public boolean mAuthorityValidity;
    public String mTimeLimit;
    public boolean mTimeLimitValidity;

    public ImageClassify mBackImageType;

    /**
     * Fills only the image and quality fields of the sides named by result.side. Text fields stay
     * null and validity flags stay false.
     */
    public IdCardInfo(@NonNull IdCardSideResult result) {

        mSide = result.side;

        // BOTH fills the front and back groups. A side value other than FRONT, BACK or BOTH fills
        // neither.
        if (mSide == IdCardSide.FRONT || mSide == IdCardSide.BOTH) {

            mFrontQualityInfo = result.frontQuality;
            mFrontRawImageData = result.frontYuvData;
            mFrontRawImageWidth = result.frontYuvWidth;
            mFrontRawImageHeight = result.frontYuvHeight;
            mFrontRoiImageData = result.frontBgrData;
            mFrontRoiImageWidth = result.frontBgrWidth;
            mFrontRoiImageHeight = result.frontBgrHeight;
        }

        if (mSide == IdCardSide.BACK || mSide == IdCardSide.BOTH) {

            mBackQualityInfo = result.backQuality;
            mBackRawImageData = result.backYuvData;
            mBackRawImageWidth = result.backYuvWidth;
            mBackRawImageHeight = result.backYuvHeight;
            mBackRoiImageData = result.backBgrData;
            mBackRoiImageWidth = result.backBgrWidth;
            mBackRoiImageHeight = result.backBgrHeight;
        }
    }

    /**
     * Same image setup as the single-argument constructor, then parses jsonString. key and iv are
     * used only to decrypt info.encrypted_json.
     */
    public IdCardInfo(@NonNull IdCardSideResult result,
               String jsonString,
               String key, String iv) {

        mSide = result.side;

        if (mSide == IdCardSide.FRONT || mSide == IdCardSide.BOTH) {

            mFrontQualityInfo = result.frontQuality;
            mFrontRawImageData = result.frontYuvData;
            mFrontRawImageWidth = result.frontYuvWidth;
            mFrontRawImageHeight = result.frontYuvHeight;
            mFrontRoiImageData = result.frontBgrData;
            mFrontRoiImageWidth = result.frontBgrWidth;
            mFrontRoiImageHeight = result.frontBgrHeight;
        }

        if (mSide == IdCardSide.BACK || mSide == IdCardSide.BOTH) {

            mBackQualityInfo = result.backQuality;
            mBackRawImageData = result.backYuvData;
            mBackRawImageWidth = result.backYuvWidth;
            mBackRawImageHeight = result.backYuvHeight;
            mBackRoiImageData = result.backBgrData;
            mBackRoiImageWidth = result.backBgrWidth;
            mBackRoiImageHeight = result.backBgrHeight;
        }

        // A null or empty jsonString keeps just the image and quality data from result.
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }

        JsonReader reader = new JsonReader(new StringReader(jsonString));

        // An IOException stops parsing without reporting. Fields read before it keep their values
        // and the rest keep their defaults.
        try {

            reader.beginObject();

            while (reader.hasNext()) {

                switch (reader.nextName()) {

                    // info may replace mSide with its own "side" value. The image fields above
                    // were chosen from result.side and are not revisited.
                    case "info":
                        readInfo(reader, key, iv);
                        break;

                    case "validity":
                        readValidity(reader);
                        break;

                    case "front_image_type":
                        // mSide already reflects any info.side read earlier in this object, so the
                        // order of keys in the JSON can change this check.
                        if (mSide == IdCardSide.FRONT || mSide == IdCardSide.BOTH) {
                            mFrontImageType = getIdCardSource(reader.nextString());
                            break;
                        }
                        reader.skipValue();
                        break;

                    case "back_image_type":
                        // There is no break after the if on purpose. Any other side falls through
                        // to default, which skips the value so the reader stays on the next name.
                        if (mSide == IdCardSide.BACK || mSide == IdCardSide.BOTH) {
                            mBackImageType = getIdCardSource(reader.nextString());
                            break;
                        }

                    default:
                        reader.skipValue();
                }
            }

            reader.endObject();

        } catch (IOException ignored) {
        } finally {

            // Closing in finally releases the reader after a parse error as well. A failure to
            // close is ignored because the fields are already set.
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Merges a FRONT-only and a BACK-only result into one BOTH result. Throws
     * IllegalArgumentException if either input is BOTH or both have the same side. Arrays and
     * QualityInfo objects are shared with the inputs, not copied.
     */
    public IdCardInfo(@NonNull IdCardInfo first, @NonNull IdCardInfo second) {

        IdCardInfo front = null, back = null;

        if (first.getSide() == IdCardSide.BOTH || second.getSide() == IdCardSide.BOTH) {
            throw new IllegalArgumentException("Unsupported IdCardSide");
        }

        if (first.getSide() == second.getSide()) {
            throw new IllegalArgumentException("IdCardType must be different side!");
        }

        // An input whose side is neither FRONT nor BACK supplies no half, so that group keeps its
        // defaults.
        if (first.getSide() == IdCardSide.FRONT) {
            front = first;
        } else if (second.getSide() == IdCardSide.FRONT) {
            front = second;
        }

        if (first.getSide() == IdCardSide.BACK) {
            back = first;
        } else if (second.getSide() == IdCardSide.BACK) {
            back = second;
        }

        if (front != null) {

            mFrontQualityInfo = front.mFrontQualityInfo;
            mFrontRawImageData = front.mFrontRawImageData;
            mFrontRawImageWidth = front.mFrontRawImageWidth;
            mFrontRawImageHeight = front.mFrontRawImageHeight;
            mFrontRoiImageData = front.mFrontRoiImageData;
            mFrontRoiImageWidth = front.mFrontRoiImageWidth;
            mFrontRoiImageHeight = front.mFrontRoiImageHeight;

            mName = front.mName;
            mNameValidity = front.mNameValidity;
            mGender = front.mGender;
            mGenderValidity = front.mGenderValidity;
            mNation = front.mNation;
            mBirthdayDay = front.mBirthdayDay;
            mBirthdayMonth = front.mBirthdayMonth;
            mBirthdayYear = front.mBirthdayYear;
            mBirthdayValidity = front.mBirthdayValidity;
            mAddress = front.mAddress;
            mAddressValidity = front.mAddressValidity;
            mNumber = front.mNumber;
            mNumberValidity = front.mNumberValidity;

            mFrontImageType = front.mFrontImageType;
        }

        if (back != null) {

            mBackQualityInfo = back.mBackQualityInfo;
            mBackRawImageData = back.mBackRawImageData;
            mBackRawImageWidth = back.mBackRawImageWidth;
            mBackRawImageHeight = back.mBackRawImageHeight;
            mBackRoiImageData = back.mBackRoiImageData;
            mBackRoiImageWidth = back.mBackRoiImageWidth;
            mBackRoiImageHeight = back.mBackRoiImageHeight;

            mAuthority = back.mAuthority;
            mAuthorityValidity = back.mAuthorityValidity;
            mTimeLimit = back.mTimeLimit;
            mTimeLimitValidity = back.mTimeLimitValidity;

            mBackImageType = back.mBackImageType;
        }

        // The side follows from the halves found. If neither was found, mSide stays -1.
        if (front != null && back != null) {
            mSide = IdCardSide.BOTH;
        } else if (front != null) {
            mSide = IdCardSide.FRONT;
        } else if (back != null) {
            mSide = IdCardSide.BACK;
        }
    }

    /**
     * Maps an image-type string to ImageClassify. Any string not listed yields UNKNOWN rather than
     * an error.
     */
    private ImageClassify getIdCardSource(String key) {

        ImageClassify result = ImageClassify.UNKNOWN;

        switch (key) {

            case "normal":
                result = ImageClassify.NORMAL;
                break;

            case "photocopy":
                result = ImageClassify.PHOTOCOPY;
                break;

            case "ps":
                result = ImageClassify.PS;
                break;

            case "reversion":
                result = ImageClassify.REVERSION;
                break;

            case "other":
                result = ImageClassify.OTHER;
                break;
        }

        return result;
    }

    /**
     * Reads the decrypted payload. It sets front and back text fields without regard to mSide.
     * Unknown keys are skipped, and a field missing from the payload stays null.
     */
    private void readEncryptedData(String jsonString) throws IOException {

        JsonReader reader = new JsonReader(new StringReader(jsonString));

        reader.beginObject();

        while (reader.hasNext()) {

            switch (reader.nextName()) {

                case "name":
                    mName = reader.nextString();
                    break;

                case "gender":
                    mGender = reader.nextString();
                    break;

                case "nation":
                    mNation = reader.nextString();
                    break;

                case "year":
                    mBirthdayYear = reader.nextString();
                    break;

                case "month":
                    mBirthdayMonth = reader.nextString();
                    break;

                case "day":
                    mBirthdayDay = reader.nextString();
                    break;

                case "address":
                    mAddress = reader.nextString();
                    break;

                case "idnumber":
                    mNumber = reader.nextString();
                    break;

                case "authority":
                    mAuthority = reader.nextString();
                    break;

                case "timelimit":
                    mTimeLimit = reader.nextString();
                    break;

                default:
                    reader.skipValue();
            }
        }

        reader.endObject();
    }

    /**
     * The "info" object can hold the encrypted text and a "side" override. Other keys are skipped.
     */
    private void readInfo(JsonReader reader, String key, String iv) throws IOException {

        reader.beginObject();

        while (reader.hasNext()) {

            switch (reader.nextName()) {

                case "encrypted_json":
                    // Decryption or payload parsing failures are caught here so the remaining keys
                    // of info and the outer object are still read. The text fields then stay null.
                    // The payload is parsed with its own reader, so the outer reader's position is
                    // not affected.
                    try {
                        String encryptedJsonString = reader.nextString();
                        String decryptedJsonString = EncryptedDataDecoder.decrypt(
                                key, iv, encryptedJsonString);
                        readEncryptedData(decryptedJsonString);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case "side":
                    mSide = reader.nextInt();
                    break;

                default:
                    reader.skipValue();
            }
        }

        reader.endObject();
    }

    /**
     * Validity flags not present in the JSON stay false. That is the documented answer of the
     * is...Valid getters when the data is missing.
     */
    private void readValidity(JsonReader reader) throws IOException {

        reader.beginObject();

        while (reader.hasNext()) {

            switch (reader.nextName()) {

                case "name":
                    mNameValidity = reader.nextBoolean();
                    break;

                case "gender":
                    mGenderValidity = reader.nextBoolean();
                    break;

                case "birthday":
                    mBirthdayValidity = reader.nextBoolean();
                    break;

                case "address":
                    mAddressValidity = reader.nextBoolean();
                    break;

                case "idnumber":
                    mNumberValidity = reader.nextBoolean();
                    break;

                case "authority":
                    mAuthorityValidity = reader.nextBoolean();
                    break;

                case "timelimit":
                    mTimeLimitValidity = reader.nextBoolean();
                    break;

                default:
                    reader.skipValue();
            }
        }

        reader.endObject();
    }

    /**
     * Returns the address of the owner in the ID card.
     *
     * @return the address(if any) or {@code null}
     */
    public @Nullable
    String getAddress() {

        return mAddress;
    }

    /**
     * Returns the issuing authority of the ID card.
     *
     * @return the name(if any) or {@code null}
     */
    public @Nullable
    String getAuthority() {

        return mAuthority;
    }

    /**
     * Returns the cropped image of the back side on the current ID card.
     *
     * @return {@code null} if back side information is not included.
     */
    public Bitmap getBackImage() {

        int width = mBackRoiImageWidth, height = mBackRoiImageHeight;
        Bitmap bitmap = null;

        // Needs both conditions. The side must include the back and the cropped BGR data must be
        // present.
        if ((mSide == IdCardSide.BACK || mSide == IdCardSide.BOTH) && mBackRoiImageData != null) {

            bitmap = ImageUtil.bgrToBitmap(mBackRoiImageData, width, height);
        }

        return bitmap;
    }

    /**
     * Returns the ImageClassify of the back side on the current ID card.
     */
    public ImageClassify getBackImageClassify() {

        return mBackImageType;
    }

    /**
     * Returns the quality detection information of the back side on the current ID card.
     *
     * @return {@code null} if back side information is not included.
     */
    public QualityInfo getBackQualityInfo() {

        return mBackQualityInfo;
    }

    /**
     * Returns the day of the birthday of the ID card owner.
     *
     * @return the day(if any) or {@code null}
     */
    public @Nullable
    String getDayOfBirth() {

        return mBirthdayDay;
    }

    /**
     * Returns the cropped image of the front side on the current ID card.
     *
     * @return {@code null} if front side information is not included.
     */
    public Bitmap getFrontImage() {

        int width = mFrontRoiImageWidth, height = mFrontRoiImageHeight;
        Bitmap bitmap = null;

        // Needs both conditions. The side must include the front and the cropped BGR data must be
        // present.
        if ((mSide == IdCardSide.FRONT || mSide == IdCardSide.BOTH) && mFrontRoiImageData != null) {

            bitmap = ImageUtil.bgrToBitmap(mFrontRoiImageData, width, height);
        }

        return bitmap;
    }

    /**
     * Returns the ImageClassify of the front side on the current ID card.
     */
    public ImageClassify getFrontImageClassify() {

        return mFrontImageType;
    }

    /**
     * Returns the quality detection information of the front side on the current ID card.
     *
     * @return {@code null} if front side information is not included.
     */
    public QualityInfo getFrontQualityInfo() {

        return mFrontQualityInfo;
    }

    /**
     * Returns the gender of the owner of the ID card.
     *
     * @return the gender(if any) or {@code null}
     */
    public @Nullable
    String getGender() {

        return mGender;
    }

    /**
     * Returns the month of the birthday of the ID card owner.
     *
     * @return the month(if any) or {@code null}
     */
    public @Nullable
    String getMonthOfBirth() {

        return mBirthdayMonth;
    }

    /**
     * Returns the name of the owner of the ID card.
     *
     * @return the name(if any) or {@code null}
     */
    public @Nullable
    String getName() {

        return mName;
    }

    /**
     * Returns the nation of the ID card owner.
     *
     * @return the nation(if any) or {@code null}
     */
    public @Nullable
    String getNation() {

        return mNation;
    }

    /**
     * Returns the number of the ID card.
     *
     * @return the number(if any) or {@code null}
     */
    public @Nullable
    String getNumber() {

        return mNumber;
    }

    /**
     * Returns the original image of the back side on the current ID card(before cropping).
     *
     * @return {@code null} if back side information is not included.
     */
    public Bitmap getOriginalBackImage() {

        // Unlike getBackImage, this checks only for data and not mSide.
        if (mBackRawImageData == null) return null;

        return yuvToBitmap(mBackRawImageData, mBackRawImageWidth, mBackRawImageHeight);
    }

    /**
     * Returns the original image of the front side on the current ID card(before cropping).
     *
     * @return {@code null} if front side information is not included.
     */
    public Bitmap getOriginalFrontImage() {

        // Unlike getFrontImage, this checks only for data and not mSide.
        if (mFrontRawImageData == null) return null;

        return yuvToBitmap(mFrontRawImageData, mFrontRawImageWidth, mFrontRawImageHeight);
    }

    private static Bitmap yuvToBitmap(byte[] data, int width, int height) {

        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(new Rect(0, 0, width, height), 100, out);
        byte[] jpeg = out.toByteArray();

        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }

    /**
     * Returns the sides of the ID card.
     */
    public @IdCardSide
    int getSide() {

        return mSide;
    }

    /**
     * Returns the effective date of the ID card.
     *
     * @return the date(if any) or {@code null}
     */
    public @Nullable
    String getTimeLimit() {

        return mTimeLimit;
    }

    /**
     * Returns the year of the birthday of the ID card owner.
     *
     * @return the year(if any) or {@code null}
     */
    public @Nullable
    String getYearOfBirth() {

        return mBirthdayYear;
    }

    /**
     * Whether the address on the ID card is valid.
     *
     * @return If there is no address information, {@code false} is returned.
     */
    public boolean isAddressValid() {

        return mAddressValidity;
    }

    /**
     * Whether the issuing authority on the ID card is valid.
     *
     * @return If there is no authority information, {@code false} is returned.
     */
    public boolean isAuthorityValid() {

        return mAuthorityValidity;
    }

    /**
     * Whether the date of birthday on the ID card is valid.
     *
     * @return If there is no date of birthday information, {@code false} is returned.
     */
    public boolean isDateOfBirthValid() {

        return mBirthdayValidity;
    }

    /**
     * Whether the gender on the ID card is valid.
     *
     * @return If there is no gender information, {@code false} is returned.
     */
    public boolean isGenderValid() {

        return mGenderValidity;
    }

    /**
     * Whether the name on the ID card is valid.
     *
     * @return If there is no name information, {@code false} is returned.
     */
    public boolean isNameValid() {

        return mNameValidity;
    }

    /**
     * Whether the number on the ID card is valid.
     *
     * @return If there is no number information, {@code false} is returned.
     */
    public boolean isNumberValid() {

        return mNumberValidity;
    }

    /**
     * Whether the effective date on the ID card is valid.
     *
     * @return If there is no effective date information, {@code false} is returned.
     */
    public boolean isTimeLimitValid() {

        return mTimeLimitValidity;
    }

    @Override
    public String toString() {
        // Prints the decrypted name, ID number and address as well. Any side other than FRONT or
        // BACK, including -1, is shown as BOTH.
        return "IdCardInfo" +
                "[side:" + (mSide == IdCardSide.FRONT ? "FRONT" : (mSide == IdCardSide.BACK ? "BACK" : "BOTH")) +
                ", name:" + mName +
                ", gender:" + mGender +
                ", birthday:" + mBirthdayYear + BIRTHDAY_DELIMITER +
                mBirthdayMonth + BIRTHDAY_DELIMITER +
                mBirthdayDay + ", address:" +
                mAddress + ", number:" +
                mNumber + ", authority:" +
                mAuthority + ", time limit:" +
                mTimeLimit +
                ", front image type:" + mFrontImageType +
                ", back image type:" + mBackImageType +
                "]";
    }
}
