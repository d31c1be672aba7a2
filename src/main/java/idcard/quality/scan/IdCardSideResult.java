/*
 * Holds the outcome of detecting one or both sides of an ID card: the side code, per-side quality
 * scores, two image buffers per side with their sizes, and a status per side. The string
 * constructor parses the detector's JSON to set the side and scores, then stores the images and
 * status under that side; the two-argument constructor merges a front result and a back result
 * into one. generateContentJson builds the JSON sent with the upload, adding an encoded image for
 * each side that has BGR data.
 */
package idcard.quality.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.JsonReader;

import androidx.annotation.NonNull;

import com.sensetime.senseid.sdk.ocr.quality.common.property.PropertyImage;
import com.sensetime.senseid.sdk.ocr.quality.common.type.AbstractContentType;
import com.sensetime.senseid.sdk.ocr.quality.common.util.ImageUtil;
import com.sensetime.senseid.sdk.ocr.quality.id.IdCardSide;
import com.sensetime.senseid.sdk.ocr.quality.id.QualityInfo;

import java.io.IOException;
import java.io.StringReader;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdCardSideResult extends AbstractContentType {

    /**
     * -1 means unknown and is the default, 1 front, 2 back, and 0 both sides after merging.
     */
    @IdCardSide
    public int side = -1;

    public QualityInfo frontQuality;
    public QualityInfo backQuality;

    /**
     * Image data after detect
     */
    public byte[] frontYuvData;
    public int frontYuvWidth;
    public int frontYuvHeight;
    public byte[] frontBgrData;
    public int frontBgrWidth;
    public int frontBgrHeight;

    /**
     * Image data after detect
     */
    public byte[] backYuvData;
    public int backYuvWidth;
    public int backYuvHeight;
    public byte[] backBgrData;
    public int backBgrWidth;
    public int backBgrHeight;

    /**
     * isQualityAcceptable passes a side only when its status is 0.
     */
    public int frontStatus;
    public int backStatus;

    /**
     * Front fields come from whichever argument has side 1 and back fields from the one with side
     * 2, so argument order does not matter.
     */
    public IdCardSideResult(@NonNull IdCardSideResult front, @NonNull IdCardSideResult back) {
        if (front == null || back == null) {
            throw new IllegalArgumentException("Parameter can not be null!");
        }
        // Side -1 passes these checks. Example: sides 1 and -1 give frontResult set and backResult
        // null, so the merged side is 1 and only front images are copied. Two -1 sides are
        // rejected as equal.
        if (front.side == 0 || back.side == 0) {
            throw new IllegalArgumentException("unsupported IdCardSide!");
        }
        if (front.side == back.side) {
            throw new IllegalArgumentException("IdCardQualityType must be different side!");
        }

        Object[] sideLogArgs = {front.side, back.side};
        IdCardSideResult frontResult = front.side == 1 ? front :
                (back.side == 1 ? back : null);
        IdCardSideResult backResult = front.side == 2 ? front :
                (back.side == 2 ? back : null);
        if (frontResult != null) {
            frontYuvData = frontResult.frontYuvData;
            frontYuvWidth = frontResult.frontYuvWidth;
            frontYuvHeight = frontResult.frontYuvHeight;
            frontBgrData = frontResult.frontBgrData;
            frontBgrWidth = frontResult.frontBgrWidth;
            frontBgrHeight = frontResult.frontBgrHeight;
        }
        if (backResult != null) {
            backYuvData = backResult.backYuvData;
            backYuvWidth = backResult.backYuvWidth;
            backYuvHeight = backResult.backYuvHeight;
            backBgrData = backResult.backBgrData;
            backBgrWidth = backResult.backBgrWidth;
            backBgrHeight = backResult.backBgrHeight;
        }
        if (frontResult != null && backResult != null) {
            side = 0;
        } else if (frontResult != null) {
            side = 1;
        } else if (backResult != null) {
            side = 2;
        }
    }


    /**
     * The JSON is parsed first because the side it yields decides which fields receive the images
     * and status; if side stays -1 (empty string, or a missing or unknown "side"), those arguments
     * are dropped. An IOException from parsing, such as malformed JSON, is rethrown as
     * IllegalArgumentException.
     */
    public IdCardSideResult(String result, byte[] frontOrBackYuvData, int frontOrBackYuvWidth, int frontOrBackYuvHeight,
                     byte[] frontOrBackBgrData, int frontOrBackBgrWidth, int frontOrBackBgrHeight,
                     int frontOrBackStatus) {
        try {
            parseResult(result);
            if (side == 1) {
                frontYuvData = frontOrBackYuvData;
                frontYuvWidth = frontOrBackYuvWidth;
                frontYuvHeight = frontOrBackYuvHeight;
                frontBgrData = frontOrBackBgrData;
                frontBgrWidth = frontOrBackBgrWidth;
                frontBgrHeight = frontOrBackBgrHeight;
                frontStatus = frontOrBackStatus;
            } else if (side == 2) {
                backYuvData = frontOrBackYuvData;
                backYuvWidth = frontOrBackYuvWidth;
                backYuvHeight = frontOrBackYuvHeight;
                backBgrData = frontOrBackBgrData;
                backBgrWidth = frontOrBackBgrWidth;
                backBgrHeight = frontOrBackBgrHeight;
                backStatus = frontOrBackStatus;
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }

    }

    /**
     * Example: "0.75" gives 0.75f, while non-numeric text gives 0, which passes every defect test
     * but fails the normal test.
     */
    public final float parseQuality(String s) {
        try {
            return Float.valueOf(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Expects one flat object whose values are read as strings, e.g.
     * {"side":"front","blurry":"0.12",...}; unknown keys are skipped, scores that are absent stay
     * -1, and the reader is closed even when parsing throws.
     */
    public final void parseResult(String result) throws IOException {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        String logMessage = "readResult quality data: " + result;
        JsonReader reader = new JsonReader(new StringReader(result));
        float incomplete = -1, highLight = -1, dimLight = -1, blurry = -1, occluded = -1, normal = -1;
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.nextName()) {
                    case "side": {
                        String typeValue = reader.nextString();
                        // An empty value leaves side unchanged; an unrecognized one resets it to
                        // -1.
                        if (!TextUtils.isEmpty(typeValue)) {
                            if ("front".equals(typeValue)) {
                                side = 1;
                            } else if ("back".equals(typeValue)) {
                                side = 2;
                            } else {
                                side = -1;
                            }
                        }
                        break;
                    }
                    case "incomplete": {
                        incomplete = parseQuality(reader.nextString());
                        break;
                    }
                    case "high_light":
                        highLight = parseQuality(reader.nextString());
                        break;
                    case "dim_light":
                        dimLight = parseQuality(reader.nextString());
                        break;
                    case "blurry":
                        blurry = parseQuality(reader.nextString());
                        break;
                    case "occluded":
                        occluded = parseQuality(reader.nextString());
                        break;
                    case "normal":
                        normal = parseQuality(reader.nextString());
                        break;
                    default:
                        reader.skipValue();
                }
            }
            // Built after the loop, so key order does not matter; no quality info is kept when the
            // side is unknown.
            if (side == 1) {
                frontQuality = new QualityInfo(incomplete, highLight, dimLight, blurry, occluded, normal);
            } else if (side == 2) {
                backQuality = new QualityInfo(incomplete, highLight, dimLight, blurry, occluded, normal);
            }
            reader.endObject();
        } finally {
            reader.close();
        }
    }

    @Override
    public JSONObject generateContentJson(Context context, long duration, int result, String sdkVersion) {
        JSONObject jsonObject = super.generateCommonContentJson();
        try {
            jsonObject.put("duration", duration);
            jsonObject.put("result", result);
            jsonObject.put("sdk_ver", sdkVersion);

            jsonObject.put("side", side);
            jsonObject.put("encrypt_type", 2);

            if (frontQuality != null) {
                jsonObject.put("front_incomplete", frontQuality.getIncomplete());
                jsonObject.put("front_high_light", frontQuality.getHighLight());
                jsonObject.put("front_dim_light", frontQuality.getDimLight());
                jsonObject.put("front_blurry", frontQuality.getBlurry());
                jsonObject.put("front_occluded", frontQuality.getOccluded());
                jsonObject.put("front_normal", frontQuality.getNormal());
            }
            if (backQuality != null) {
                jsonObject.put("back_incomplete", backQuality.getIncomplete());
                jsonObject.put("back_high_light", backQuality.getHighLight());
                jsonObject.put("back_dim_light", backQuality.getDimLight());
                jsonObject.put("back_blurry", backQuality.getBlurry());
                jsonObject.put("back_occluded", backQuality.getOccluded());
                jsonObject.put("back_normal", backQuality.getNormal());
            }
            if (backBgrData != null && backBgrWidth > 0 && backBgrHeight > 0) {
                Bitmap backImage = ImageUtil.bgrToBitmap(backBgrData, backBgrWidth, backBgrHeight);
                jsonObject.put("back_image",
                        PropertyImage.encodeBitmap(context, "1.0.0",
                                "senseid_card_quality", "1.6.0", null,
                                backImage, 100, false));
                backImage.recycle();
            }
            if (frontBgrData != null && frontBgrWidth > 0 && frontBgrHeight > 0) {
                Bitmap frontImage = ImageUtil.bgrToBitmap(frontBgrData, frontBgrWidth, frontBgrHeight);
                jsonObject.put("front_image",
                        PropertyImage.encodeBitmap(context, "1.0.0",
                                "senseid_card_quality", "1.6.0", null,
                                frontImage, 100, false));
                frontImage.recycle();
            }

        } catch (JSONException ignore) {
        }
        return jsonObject;
    }


}
