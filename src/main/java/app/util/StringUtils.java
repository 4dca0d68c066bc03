/*
 * Holds small stateless static helpers, each a fixed sequence of calls: joining strings and
 * numbers, building StringBuilders with a preset capacity, filling maps, sets and sparse arrays,
 * protobuf nano size sums, and parcel or binder plumbing. Results are returned or written into a
 * builder, collection or parcel the caller owns. Many overloads differ only in parameter types, so
 * the static types at the call site choose which one runs.
 */
package app.util;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;


import f.a.a.a.j_2;

import java.io.IOException;
import java.io.ObjectInput;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.Bw;
import com.google.android.gms.internal.e_2;
import com.google.android.gms.internal.zw;
import com.google.protobuf.nano.CodedOutputByteBufferNano;

public class StringUtils {
    /**
     * Passes message and cause to e_2.b, then returns a new RemoteException carrying neither; the
     * caller must throw it.
     */
    public static RemoteException remoteError(String message, Throwable cause) {
        e_2.b(message, cause);
        return new RemoteException();
    }

    /**
     * The inflater comes from viewGroup's context; with attachToRoot true, LayoutInflater returns
     * parent instead of the new view.
     */
    public static View inflateLayout(ViewGroup viewGroup, int layoutRes, ViewGroup parent, boolean attachToRoot) {
        return LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, parent, attachToRoot);
    }

    /**
     * The parcel is recycled after the binder is read, so the caller must not touch it afterwards.
     */
    public static IObjectWrapper readBinderInterface(Parcel parcel) {
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return result;
    }

    /**
     * Fills a fresh j_2 through readExternal; an IOException from the read propagates.
     */
    public static j_2 readExternalObject(ObjectInput objectInput) throws IOException {
        j_2 value = new j_2();
        value.readExternal(objectInput);
        return value;
    }

    /**
     * Appends both values to sb, then copies all of sb, including anything it already held, onto
     * target; sb keeps its contents.
     */
    public static void appendTo(StringBuilder sb, String value1, String value2, StringBuilder target) {
        sb.append(value1);
        sb.append(value2);
        target.append(sb.toString());
    }

    /**
     * Stores value1 boxed under key, replacing any earlier value, and returns value2 boxed.
     */
    public static Character putAndReturn(char value1, HashMap map, Object key, char value2) {
        map.put(key, value1);
        return Character.valueOf(value2);
    }

    /**
     * The long is appended in decimal, so concat("id", 42L) gives "id42".
     */
    public static String concat(String value1, long value2) {
        return value1 + value2;
    }

    /**
     * Returns a new list of initial capacity listSize holding only item; a negative listSize
     * throws IllegalArgumentException.
     */
    public static ArrayList putAndCreateList(int key, Map map, Object value, int listSize, Object item) {
        map.put(key, value);
        ArrayList listResult = new ArrayList(listSize);
        listResult.add(item);
        return listResult;
    }

    /**
     * size is only the initial capacity: (16, "w=", 3, ",h=", 4) builds "w=3,h=4".
     */
    public static StringBuilder builderOf(int size, String value1, int value2, String value3, int value4) {
        StringBuilder sb = new StringBuilder(size);
        sb.append(value1);
        sb.append(value2);
        sb.append(value3);
        sb.append(value4);
        return sb;
    }

    /**
     * Adds offset to the encoded size of value as an int32 field; a null value throws
     * NullPointerException when unboxed.
     */
    public static int int32SizePlus(Integer value, int fieldNumber, int offset) {
        return CodedOutputByteBufferNano.computeInt32Size(fieldNumber, value.intValue()) + offset;
    }

    public static String appendRecyclerText(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(recyclerView.exceptionLabel());
        return sb.toString();
    }

    /**
     * Takes a parcel from proxy.Da, writes binder into it with Bw.a, then sends it through proxy.b
     * under id; a RemoteException propagates.
     */
    public static void transactBinder(zw proxy, IInterface binder, int id) throws RemoteException {
        Parcel parcel = proxy.Da();
        Bw.a(parcel, binder);
        proxy.b(id, parcel);
    }

    /**
     * Both items go in as one Pair, replacing any pair already at key.
     */
    public static void putPair(Object item1, Object item2, SparseArray sparseArray, int key) {
        Pair pair = new Pair(item1, item2);
        sparseArray.put(key, pair);
    }

    /**
     * Multiplies before dividing in truncating int arithmetic: scale(7, 3, 2, 1) is 21 / 2 + 1 =
     * 11; a zero value2 throws ArithmeticException and large products can overflow.
     */
    public static int scale(int value1, int divisor, int value2, int offset) {
        return value1 * divisor / value2 + offset;
    }

    /**
     * The logger receives the whole builder, including anything it held before id and text.
     */
    public static void debugAppend(StringBuilder sb, int id, String text, com.amazonaws.logging.Log logger) {
        sb.append(id);
        sb.append(text);
        logger.debug(sb.toString());
    }

    public static StringBuilder builderOf(int size, String value1, String value2, String value3, String value4) {
        StringBuilder sb = new StringBuilder(size);
        sb.append(value1);
        sb.append(value2);
        sb.append(value3);
        sb.append(value4);
        return sb;
    }

    public static StringBuilder builderOf(String value1, Object item, String value2) {
        StringBuilder sb = new StringBuilder();
        sb.append(value1);
        sb.append(item);
        sb.append(value2);
        return sb;
    }

    public static void logVerbose(String message, Object item, String tag) {
        Log.v(tag, message + item);
    }

    public static StringBuilder builderOf(String value1, String value2) {
        StringBuilder sb = new StringBuilder();
        sb.append(value1);
        sb.append(value2);
        return sb;
    }

    /**
     * Logs at debug level through ExoPlayer's Log class, with id appended to message.
     */
    public static void logInfo(String message, int id, String tag) {
        com.google.android.exoplayer2.util.Log.d(tag, message + id);
    }

    public static String trimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    public static String concat(String value1, int value2) {
        return value1 + value2;
    }

    /**
     * value only sets the builder capacity; text followed by id becomes the message passed with
     * debug to AppUtils.checkState.
     */
    public static void debugLog(int value, String text, int id, boolean debug) {
        StringBuilder sb = new StringBuilder(value);
        sb.append(text);
        sb.append(id);
        AppUtils.checkState(debug, sb.toString());
    }

    /**
     * A null item counts as the four characters of "null", so lengthOf(null, 2) is 6.
     */
    public static int lengthOf(Object item, int offset) {
        return String.valueOf(item).length() + offset;
    }

    public static String buildString(int size, String text, int value) {
        StringBuilder sb = new StringBuilder(size);
        sb.append(text);
        sb.append(value);
        return sb.toString();
    }

    /**
     * A class without a canonical name, such as an anonymous one, gives the string "null" rather
     * than null.
     */
    public static String canonicalClassName(Object item) {
        return String.valueOf(item.getClass().getCanonicalName());
    }

    /**
     * Like int32SizePlus but for an int64 field; a null value throws on unboxing.
     */
    public static int int64SizePlus(Long value, int fieldNumber, int offset) {
        return CodedOutputByteBufferNano.computeInt64Size(fieldNumber, value.longValue()) + offset;
    }

    public static String concat(String value1, Object item, String value2) {
        return value1 + item + value2;
    }

    /**
     * Adds seed to the hash, then multiplies by offset with int wraparound: hashOf("a", 1, 31) is
     * (97 + 1) * 31 = 3038.
     */
    public static int hashOf(String value1, int seed, int offset) {
        return (value1.hashCode() + seed) * offset;
    }

    public static String concat(String value1, String value2) {
        return value1 + value2;
    }

    /**
     * Same formula over any object's hashCode; a null item throws NullPointerException.
     */
    public static int hashOf(Object item, int seed, int offset) {
        return (item.hashCode() + seed) * offset;
    }

    public static String concat(String value1, Object item) {
        return value1 + item;
    }

    public static String concat(String value1, String value2, String value3) {
        return value1 + value2 + value3;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilder(String value1, int value2, String value3) {
        return new StringBuilder().append(value1).append(value2).append(value3);
    }

    public static String buildString(int size, String value1, String value2) {
        StringBuilder sb = new StringBuilder(size);
        sb.append(value1);
        sb.append(value2);
        return sb.toString();
    }

    /**
     * Items are added in order; a duplicate or an item already present leaves the set unchanged.
     */
    public static void addAll(Set set, Object item1, Object item2, Object item3, Object item4) {
        set.add(item1);
        set.add(item2);
        set.add(item3);
        set.add(item4);
    }

    public static StringBuilder newBuilder(String value1, int value2, String value3, int value4, String value5) {
        return new StringBuilder().append(value1).append(value2).append(value3).append(value4).append(value5);
    }

    public static String buildString(int size, String value1, String value2, String value3) {
        StringBuilder sb = new StringBuilder(size);
        sb.append(value1);
        sb.append(value2);
        sb.append(value3);
        return sb.toString();
    }

    public static String buildString(int size, String value1, String value2, String value3, String value4) {
        StringBuilder sb = new StringBuilder(size);
        sb.append(value1);
        sb.append(value2);
        sb.append(value3);
        sb.append(value4);
        return sb.toString();
    }

    public static void appendAll(StringBuilder sb, String value1, String value2, String value3, String value4) {
        sb.append(value1);
        sb.append(value2);
        sb.append(value3);
        sb.append(value4);
    }

    public static String buildString(int size, String text, long value) {
        StringBuilder sb = new StringBuilder(size);
        sb.append(text);
        sb.append(value);
        return sb.toString();
    }

    /**
     * The appendAndGet overloads grow the caller's builder and return its entire contents, not
     * only the newly added text.
     */
    public static String appendAndGet(StringBuilder sb, int value, String text) {
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }

    /**
     * The char is appended as a character, not as its numeric code.
     */
    public static String appendAndGet(StringBuilder sb, Object item, char ch) {
        sb.append(item);
        sb.append(ch);
        return sb.toString();
    }

    public static String appendAndGet(StringBuilder sb, Object item, String text) {
        sb.append(item);
        sb.append(text);
        return sb.toString();
    }

    public static String appendAndGet(StringBuilder sb, String value1, String value2) {
        sb.append(value1);
        sb.append(value2);
        return sb.toString();
    }

    public static String appendAndGet(StringBuilder sb, String value1, String value2, String value3) {
        sb.append(value1);
        sb.append(value2);
        sb.append(value3);
        return sb.toString();
    }

    public static String buildString(int size, String value1, int value2, String value3, int value4) {
        StringBuilder sb = new StringBuilder(size);
        sb.append(value1);
        sb.append(value2);
        sb.append(value3);
        sb.append(value4);
        return sb.toString();
    }

    public static String appendPosition(XmlPullParser parser, StringBuilder sb, String text) {
        sb.append(parser.getPositionDescription());
        sb.append(text);
        return sb.toString();
    }

    /**
     * The returned list is new, empty and separate from list; listSize is only its initial
     * capacity.
     */
    public static ArrayList addPutAndCreate(ArrayList list, Object item1, int key, Map map, Object value, int listSize) {
        list.add(item1);
        map.put(key, value);
        return new ArrayList(listSize);
    }
}
