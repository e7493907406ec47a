/*
 * Gathers static helpers for text appending, debounced clicks, RecyclerView setup, immutable list
 * and map copies, and coroutine launching, switching and flow wrapping; instances also forward
 * permission results and act as a Gson ObjectConstructor. The crypto helpers form two chains.
 * encryptWithKey decodes a hex key, and encryptPacked draws a random 16-byte IV, encrypts with
 * AES/CBC/PKCS5Padding and interleaves the IV hex into the ciphertext hex. decryptWithKey and
 * decryptWithKeyBytes pull those pieces back apart, decryptCbc hex-decodes them and aesDecrypt
 * runs the cipher. Every crypto step logs under the tag "CBC" and returns "" or an empty array on
 * failure instead of throwing, so callers must treat an empty result as an error. appContext is
 * the only state written here, and only by init.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import click.DebouncedClickListener;
import com.google.gson.internal.ObjectConstructor;
import crypto.RandomBytes;
import http.HttpRequest;
import lock.LockState;
import net.ResponseParser;
import prefs.PreferenceStore;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

import okio.ByteString;

import rxhttp.wrapper.coroutines.Await;
import rxhttp.wrapper.coroutines.AwaitImpl;

import util.PermissionListener;

/**
 * Besides the static helpers, each instance hands permission results straight to the given
 * listener and, as an ObjectConstructor, builds a fresh ArrayDeque on every construct call.
 */
public class AppUtils implements PermissionInterceptor, ObjectConstructor
{
    /**
     * Stays null until init is first called with a non-null context.
     */
    public static Context appContext = null;
    
    public static PreferenceStore sharedPrefs;
    
    public static void init(Context context)
    {
        // Only the first non-null context is kept and later calls change nothing; storing the
        // application context keeps an Activity from being held by this static field.
        if (context != null && appContext == null)
        {
            appContext = context.getApplicationContext();
        }
    }
    
    
    /**
     * 将变量扩展为字符串添加到[Appendable]中。
     *
     * @param value 要附加的值。此值将转换为字符串。
     */
    public static final void appendValue(Appendable appendable, Object value, Function1 transform) throws IOException
    {
        // A transform, when given, is used for every value, and its result must be a CharSequence
        // or the cast throws ClassCastException.
        if (transform != null)
        {
            appendable.append((CharSequence) transform.invoke(value));
        }
        else
        {
            // Null goes to append(CharSequence), which by the Appendable contract writes the four
            // characters null.
            if (value == null || value instanceof CharSequence)
            {
                appendable.append((CharSequence) value);
            }
            else
            {
                // A Character uses append(char) so exactly one char is written; anything else goes
                // through String.valueOf, so the Integer 42 becomes "42".
                if (value instanceof Character)
                {
                    appendable.append((Character) value);
                }
                else
                {
                    appendable.append(String.valueOf(value));
                }
            }
        }
    }
    
    
    // 设置防抖监听器
    public static void setDebouncedClickListener(View view, Function1 block)
    {
        // Replaces any earlier click listener on the view; the view, the value 1000L and the block
        // are all handed to DebouncedClickListener.
        view.setOnClickListener(new DebouncedClickListener(view, 1000L, block));
    }
    
    
    // # 数据解密 ========================
    public static String decryptWithKey(String content, String key)
    {
        // Empty content or key only logs and returns "", so the empty string is the failure signal
        // for this whole chain.
        if (TextUtils.isEmpty(content))
        {
            Log.e("CBC", "decrypt 1 content is null");
            return "";
        }
        
        if (TextUtils.isEmpty(key))
        {
            Log.e("CBC", "decrypt 1 key is null");
            return "";
        }
        /* 16进制字符串转字节数组 */
        byte[] keyArray = ByteString.decodeHex(key).toByteArray();
        
        // The key is hex text, so 32 hex characters give the 16 bytes needed here; an odd-length
        // or non-hex key makes decodeHex throw before this check, and nothing here catches it.
        if (keyArray.length < 16)
        {
            Log.e("CBC", "decrypt 1 key length is not right");
            return "";
        }
        
        return decryptWithKeyBytes(content, keyArray);
    }
    
    
    /**
     * Expects the layout built by encryptPacked: ciphertext hex at 0-6, 12-16, 26-32 and from 48
     * on, IV hex at 6-12, 16-26 and 32-48.
     */
    public static String decryptWithKeyBytes(String content, byte[] keyArray)
    {
        if (TextUtils.isEmpty(content))
        {
            Log.e("CBC", "decrypt 2 content is null");
            return "";
        }
        
        if (keyArray.length < 16)
        {
            Log.e("CBC", "decrypt 2 key lengh is not right");
            return "";
        }
        
        String ivStr = "";
        
        /* <!--拿出iv字符串 --> */
        if (!TextUtils.isEmpty(content))
        {
            try
            {
                // iv 取自 (6,12) + (16,26) + (32,48)
                String ivFirst = content.substring(6, 12);
                String ivSecond = content.substring(16, 26);
                String ivThird = content.substring(32, 48);
                // Worked length: 6 + 10 + 16 = 32 hex characters, which decode to the 16-byte IV
                // that decryptCbc and aesDecrypt require.
                ivStr = ivFirst + ivSecond + ivThird;
            }
            catch (Exception e)
            {
                Log.e("CBC", "getIv exception : " + e.getMessage());
            }
        }
        
        String miwenStr = "";
        /* <!--拿出密文字符串 --> */
        if (!TextUtils.isEmpty(content))
        {
            try
            {
                String cipherFirst = content.substring(0, 6);
                String cipherSecond = content.substring(12, 16);
                String cipherThird = content.substring(26, 32);
                // With content of exactly 48 characters this tail is empty, but the three front
                // pieces still supply 6 + 4 + 6 = 16 hex characters.
                String cipherRest = content.substring(48);
                // These four pieces are the exact inverse of the firstPair/secondPair/thirdPair/tail
                // order in encryptPacked. Any change must be made to both methods together.
                miwenStr = cipherFirst + cipherSecond + cipherThird + cipherRest;
            }
            catch (Exception e)
            {
                Log.e("CBC", "get encryptword exception : " + e.getMessage());
            }
        }
        
        // An empty ivStr or miwenStr here means the substring calls failed on content that was too
        // short.
        if (TextUtils.isEmpty(ivStr))
        {
            Log.e("CBC", "decrypt 2 iv is null");
            return "";
        }
        
        if (TextUtils.isEmpty(miwenStr))
        {
            Log.e("CBC", "decrypt 2 encrypt content is null");
            return "";
        }
        
        /* 16进制字符串转字节数组 */
        byte[] ivArray = ByteString.decodeHex(ivStr).toByteArray();
        
        // The IV decodeHex runs outside any try, so non-hex characters at the IV positions throw
        // to the caller rather than returning "".
        return decryptCbc(miwenStr, keyArray, ivArray);
    }
    
    
    /* 解密 */
    public static String decryptCbc(String content, byte[] keyArray, byte[] ivArray)
    {
        String result = "";
        
        if (TextUtils.isEmpty(content))
        {
            Log.e("CBC", "decrypt 4 content is null");
            return "";
        }
        
        if (keyArray.length < 16)
        {
            Log.e("CBC", "decrypt 4 key lengh is not right");
            return "";
        }
        
        if (ivArray.length < 16)
        {
            Log.e("CBC", "decrypt 4 iv lengh is not right");
            return "";
        }
        
        // Only UnsupportedEncodingException is caught here; an IllegalArgumentException from
        // decodeHex on malformed ciphertext hex propagates.
        try
        {
            /* 16进制字符串转字节数组 */
            byte[] contentArray = ByteString.decodeHex(content).toByteArray();
            
            // aesDecrypt returns an empty array on any cipher failure, and that decodes to "", so
            // a wrong key gives the same "" as empty input.
            byte[] realContentArray = aesDecrypt(contentArray, keyArray, ivArray);
            
            result = new String(realContentArray, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            Log.e("CBC", " cbc decrypt data error" + e.getMessage());
        }
        
        return result;
    }
    
    
    /**
     * The key length picks the AES variant (16, 24 or 32 bytes); other lengths of at least 16 pass
     * the checks but fail in cipher.init as InvalidKeyException, and an IV that is not exactly 16
     * bytes fails there too.
     */
    public static byte[] aesDecrypt(byte[] content, byte[] keyArray, byte[] ivArray)
    {
        if (content.length == 0)
        {
            Log.e("CBC", "decrypt 6 content length is 0");
            return new byte[0];
        }
        if (keyArray.length < 16)
        {
            Log.e("CBC", "decrypt 6 key length is error");
            return new byte[0];
        }
        if (ivArray == null)
        {
            Log.e("CBC", "decrypt 6 iv is null");
            return new byte[0];
        }
        if (ivArray.length < 16)
        {
            Log.e("CBC", "decrypt 6 iv length is error");
            return new byte[0];
        }
        SecretKeySpec key = new SecretKeySpec(keyArray, "AES");
        
        try
        {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");// "算法/模式/补码方式"
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivArray));
            // doFinal removes the PKCS5 padding; with a wrong key the padding usually fails to
            // verify, which lands in the BadPaddingException branch.
            return cipher.doFinal(content);
        }
        catch (NoSuchAlgorithmException e)
        {
            Log.e("CBC", "NoSuchAlgorithmException: " + e.getMessage());
        }
        catch (NoSuchPaddingException e)
        {
            Log.e("CBC", "NoSuchPaddingException: " + e.getMessage());
        }
        catch (InvalidKeyException e)
        {
            Log.e("CBC", "InvalidKeyException: " + e.getMessage());
        }
        catch (InvalidAlgorithmParameterException e)
        {
            Log.e("CBC", "InvalidAlgorithmParameterException: " + e.getMessage());
        }
        catch (IllegalBlockSizeException e)
        {
            Log.e("CBC", "IllegalBlockSizeException: " + e.getMessage());
        }
        catch (BadPaddingException e)
        {
            Log.e("CBC", "BadPaddingException: " + e.getMessage());
            Log.e("CBC", "key is not right");
        }
        // Reached only after one of the logged exceptions; the empty array is the shared failure
        // value.
        return new byte[0];
    }
    
    
    // # 数据加密 ========================
    
    public static String encryptWithKey(String content, String key)
    {
        // Same checks and hex key decoding as decryptWithKey, so a key produced for one direction
        // works for the other.
        if (TextUtils.isEmpty(content))
        {
            Log.e("CBC", "encrypt 1 content is null");
            return "";
        }
        
        if (TextUtils.isEmpty(key))
        {
            Log.e("CBC", "encrypt 1 key is null");
            return "";
        }
        /* 16进制字符串转字节数组 */
        byte[] keyArray = ByteString.decodeHex(key).toByteArray();
        
        // A key with fewer than 32 hex characters decodes to under 16 bytes and is rejected here.
        if (keyArray.length < 16)
        {
            Log.e("CBC", "encrypt 1 key length is not right");
            return "";
        }
        
        
        return encryptPacked(content, keyArray);
    }
    
    
    public static String encryptPacked(String content, byte[] keyArray)
    {
        // Remains "" unless every step, including the interleaving, succeeds.
        String result = "";
        
        if (TextUtils.isEmpty(content))
        {
            Log.e("CBC", "encrypt 2 content is null");
            return "";
        }
        if (keyArray == null)
        {
            Log.e("CBC", "encrypt 2 key is null");
            return "";
        }
        if (keyArray.length < 16)
        {
            Log.e("CBC", "encrypt 2 key lengh is not right");
            return "";
        }
        
        // 生成128位的iv
        byte[] ivArray = RandomBytes.generate(16);
        
        // Each failure path sets this to an empty array, so the packing block below is skipped and
        // "" is returned.
        byte[] contentArray;
        
        // 加密
        if (TextUtils.isEmpty(content))
        {
            Log.e("CBC", "encrypt 5 content is null");
            contentArray = new byte[0];
        }
        else
        {
            if (keyArray.length < 16)
            {
                Log.e("CBC", "encrypt 5 key lengh is not right");
                contentArray = new byte[0];
            }
            else
            {
                if (ivArray.length < 16)
                {
                    Log.e("CBC", "encrypt 5 iv lengh is not right");
                    contentArray = new byte[0];
                }
                else
                {
                    try
                    {
                        /* 字符串转字节数组 */
                        byte[] plainTextBytes = content.getBytes("UTF-8");
                        /* 调用aes加密方法 */
                        contentArray = aesEncrypt(plainTextBytes, keyArray, ivArray);
                    }
                    catch (UnsupportedEncodingException e)
                    {
                        Log.e("CBC", " cbc encrypt data error" + e.getMessage());
                        contentArray = new byte[0];
                    }
                }
            }
        }
        
        // With PKCS5 padding the ciphertext is a positive multiple of 16 bytes, so its hex has at
        // least 32 characters and substring(0, 16) stays in range; a 5-byte plaintext gives 16
        // bytes, which is 32 hex characters.
        if (contentArray != null && contentArray.length != 0)
        {
            // 对contentArray中的密文进行混淆
            String ivStr = ByteString.of(ivArray).hex();
            // The IV hex is always 32 characters because ivArray holds 16 bytes.
            String contentStr = ByteString.of(contentArray).hex();
            
            if (!TextUtils.isEmpty(ivStr) && !TextUtils.isEmpty(contentStr))
            {
                try
                {
                    // Worked length for 32 ciphertext hex characters: 6 + 6 + 4 + 10 + 6 + 16 + 16
                    // = 64 characters, with the IV at 6-12, 16-26 and 32-48, exactly where
                    // decryptWithKeyBytes reads it.
                    String firstPair = contentStr.substring(0, 6) + ivStr.substring(0, 6);
                    String secondPair = contentStr.substring(6, 10) + ivStr.substring(6, 16);
                    String thirdPair = contentStr.substring(10, 16) + ivStr.substring(16);
                    result = firstPair + secondPair + thirdPair + contentStr.substring(16);
                }
                catch (Exception e)
                {
                    Log.e("CBC", "mix exception: " + e.getMessage());
                }
            }
        }
        
        return result;
    }
    
    
    /**
     * Returns raw IV bytes followed by raw ciphertext, with no hex and no interleaving; a 16-byte
     * IV and a 32-byte ciphertext give 48 bytes, and if aesEncrypt fails only the 16 IV bytes come
     * back.
     */
    public static byte[] encryptPrefixedIv(byte[] plainTextBytes, byte[] keyArray)
    {
        byte[] ivArray = RandomBytes.generate(16);
        
        byte[] contentArray = aesEncrypt(plainTextBytes, keyArray, ivArray);
        
        byte[] result = new byte[ivArray.length + contentArray.length];
        
        System.arraycopy(ivArray, 0, result, 0, ivArray.length);
        
        System.arraycopy(contentArray, 0, result, ivArray.length, contentArray.length);
        
        return result;
    }
    
    
    public static byte[] aesEncrypt(byte[] content, byte[] keyArray, byte[] ivArray)
    {
        // Every rejected input and every cipher exception below yields an empty array, which
        // encryptPacked treats as failure.
        if (content == null)
        {
            Log.e("CBC", "encrypt 6 content is null");
            return new byte[0];
        }
        if (content.length == 0)
        {
            Log.e("CBC", "encrypt 6 content length is 0");
            return new byte[0];
        }
        if (keyArray == null)
        {
            Log.e("CBC", "encrypt 6 key is null");
            return new byte[0];
        }
        if (keyArray.length < 16)
        {
            Log.e("CBC", "encrypt 6 key length is error");
            return new byte[0];
        }
        
        if (ivArray.length < 16)
        {
            Log.e("CBC", "encrypt 6 iv length is error");
            return new byte[0];
        }
        
        SecretKeySpec key = new SecretKeySpec(keyArray, "AES");
        
        try
        {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")/*"算法/模式/补码方式"*/;
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(ivArray));
            // Output is padded up to the next 16-byte block, so 15 bytes in give 16 bytes out and
            // 16 bytes in give 32.
            return cipher.doFinal(content);
        }
        catch (NoSuchAlgorithmException e)
        {
            Log.e("CBC", "NoSuchAlgorithmException: " + e.getMessage());
        }
        catch (NoSuchPaddingException e)
        {
            Log.e("CBC", "NoSuchPaddingException: " + e.getMessage());
        }
        catch (InvalidKeyException e)
        {
            Log.e("CBC", "InvalidKeyException: " + e.getMessage());
        }
        catch (InvalidAlgorithmParameterException e)
        {
            Log.e("CBC", "InvalidAlgorithmParameterException: " + e.getMessage());
        }
        catch (IllegalBlockSizeException e)
        {
            Log.e("CBC", "IllegalBlockSizeException: " + e.getMessage());
        }
        catch (BadPaddingException e)
        {
            Log.e("CBC", "BadPaddingException: " + e.getMessage());
        }
        return new byte[0];
    }
    
    
    
    
    /**
     * Returns the source unchanged when capacity is RENDEZVOUS or OPTIONAL_CHANNEL and overflow is
     * SUSPEND. Otherwise it wraps the source with these settings. The context is applied only in the wrapping branch.
     */
    public static final Flow fuseSharedFlow(SharedFlow source, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow)
    {
        // Any capacity other than the two named ones, or any overflow other than SUSPEND, forces
        // the wrapper; capacity 64 with SUSPEND wraps, and RENDEZVOUS with DROP_OLDEST wraps as
        // well.
        if ((capacity != Channel.RENDEZVOUS && capacity != Channel.OPTIONAL_CHANNEL) || (onBufferOverflow != BufferOverflow.SUSPEND))
        {
            return new ChannelFlowOperatorImpl<>(source, context, capacity, onBufferOverflow);
        }
        else
        {
            return source;
        }
    }
    
    /**
     * Worked flags: 9 (bits 1 and 8) installs a new LinearLayoutManager, turns fixed size on, and
     * turns nested scrolling and focus off because bit 4 is clear.
     */
    public static void setupRecyclerView(
        RecyclerView recyclerView,
        RecyclerView.LayoutManager layoutManager,
        RecyclerView.Adapter<?> adapter,
        boolean removeAnimations,
        int flags
    )
    {
        // 位标记：1 使用默认布局管理器，4 启用嵌套滚动，8 固定大小，16 不移除动画
        if ((flags & 1) != 0)
        {
            // 默认垂直方向
            layoutManager = new LinearLayoutManager(recyclerView.getContext());
        }
        // A clear bit 4 means nested scrolling is actively disabled below.
        boolean nestedScrolling = (flags & 4) != 0;
        boolean hasFixedSize = (flags & 8) != 0;
        if ((flags & 16) != 0)
        {
            removeAnimations = false;
        }
        // Runs after the flag defaults, so a null layoutManager passes only when bit 1 supplied
        // one; a null adapter throws NullPointerException.
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(hasFixedSize);
        
        // With bit 4 set, nested scrolling and focusability are left as they were, not switched
        // on.
        if (!nestedScrolling)
        {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusable(false);
        }
        
        if (removeAnimations)
        {
            // 禁用项目修改时的闪烁动画
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            // Only a SimpleItemAnimator exposes change-animation control; other animators are left
            // alone, and a null animator simply fails instanceof.
            if (itemAnimator instanceof SimpleItemAnimator)
            {
                ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
            }
        }
    }
    
    
    /**
     * The last parameter is a bit set. Bit 1 discards the given context. The start is always
     * DEFAULT.
     */
    public static Job launchCoroutine(
        CoroutineScope scope,
        CoroutineContext context,
        Function2 block,
        int flags
    )
    {
        // 位标记：1 使用空上下文，2 使用默认启动方式
        if ((flags & 1) != 0)
        {
            // The caller's context is dropped, so the new coroutine inherits only what the scope's
            // own context holds.
            context = EmptyCoroutineContext.INSTANCE;
        }
        
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
    
    
    
    
    
    
    /**
     * Runs the block directly on the caller's thread with the coroutine as its continuation.
     * Exceptions from the block become CompletedExceptionally, so they pass through the same completion
     * path as values.
     */
    public static final Object startUndispatchedOrReturn(ScopeCoroutine coroutine, Object receiver, Function2 block)
    {
        try
        {
            Object blockResult;
            try
            {
                // Checks that block can be called as a two-argument function before it is invoked.
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                // The coroutine itself is passed as the continuation, so a block that suspends
                // later resumes the coroutine, not the original caller.
                blockResult = block.invoke(receiver, coroutine);
            }
            catch (Throwable e)
            {
                blockResult = new CompletedExceptionally(e, false);
            }
            // Stays COROUTINE_SUSPENDED when the block suspended or when completion has to wait
            // for children, telling the caller to suspend.
            Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (blockResult != CoroutineSingletons.COROUTINE_SUSPENDED)
            {
                Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(blockResult);
                if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN)
                {
                    if (state instanceof CompletedExceptionally)
                    {
                        // The failure is thrown straight to the caller, which is still on its own
                        // stack because nothing was dispatched.
                        throw ((CompletedExceptionally) state).cause;
                    }
                    // A boxed incomplete state is unwrapped to its state when that state is
                    // non-null. Otherwise the raw state is returned.
                    result = JobSupportKt.unboxState(state);
                }
            }
            return result;
        }
        catch (Throwable t)
        {
            // sneakyThrow never returns; the throw keyword is only there for the compiler, and the
            // original Throwable, checked or not, is what propagates.
            throw sneakyThrow(t);
        }
    }
    
    
    
    /**
     * Size 0 gives the shared EmptyList, size 1 a singletonList of that element, and larger sizes
     * an unmodifiable copy, so later changes to the source are never seen; three elements are
     * copied into a new ArrayList.
     */
    public static final List immutableList(List list)
    {
        int size = list.size();
        if (size != 0)
        {
            if (size != 1)
            {
                return Collections.unmodifiableList(new ArrayList<>(list));
            }
            else
            {
                return Collections.singletonList(CollectionsKt.first(list));
            }
        }
        else
        {
            // （返回不可变空集合对象）
            return EmptyList.INSTANCE;
        }
    }
    
    
    /**
     * Two or more entries are copied into a LinkedHashMap, keeping the source's iteration order,
     * one entry becomes a singletonMap of its key and value, and zero gives emptyMap.
     */
    public static final Map immutableMap(Map map)
    {
        int size = map.size();
        
        if (size != 0)
        {
            if (size != 1)
            {
                Map copy = new LinkedHashMap<>(map);
                return Collections.unmodifiableMap(copy);
            }
            
            Map.Entry single = (Map.Entry) CollectionsKt.first(map.entrySet());
            return Collections.singletonMap(single.getKey(), single.getValue());
        }
        else
        {
            return MapsKt.emptyMap();
        }
    }
    
    
    /**
     * Picks one of three paths by comparing the merged context with the caller's: the identical
     * context runs the block undispatched in a ScopeCoroutine, the same interceptor runs it
     * undispatched with thread-context elements swapped in, and a different interceptor dispatches
     * it and returns whatever getResult reports, which may be COROUTINE_SUSPENDED.
     */
    public static final Object withContext(CoroutineContext context, Function2 block, Continuation uCont)
    {
        CoroutineContext oldContext = uCont.getContext();
        
        CoroutineContext newContext = CoroutineContextKt.newCoroutineContext(oldContext, context);
        
        // Throws before any work is started if the merged context's Job is no longer active.
        JobKt.ensureActive(newContext);
        
        // Reference equality: newCoroutineContext returns the old context itself when nothing
        // changed.
        if (newContext == oldContext)
        {
            ScopeCoroutine coroutine = new ScopeCoroutine<>(newContext, uCont);
            return startUndispatchedOrReturn(coroutine, coroutine, block);
        }
        else
        {
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            if (Intrinsics.areEqual(newContext.get(key), oldContext.get(key)))
            {
                UndispatchedCoroutine undispatched = new UndispatchedCoroutine<>(newContext, uCont);
                // Installs the thread-local context elements for the block's inline run; the
                // finally restores the previous values even if the block throws.
                Object oldValue = ThreadContextKt.updateThreadContext(newContext, null);
                
                Object result;
                try
                {
                    result = startUndispatchedOrReturn(undispatched, undispatched, block);
                }
                finally
                {
                    ThreadContextKt.restoreThreadContext(newContext, oldValue);
                }
                
                return result;
            }
            else
            {
                DispatchedCoroutine dispatched = new DispatchedCoroutine<>(newContext, uCont);
                // Starts the block through the new interceptor instead of running it inline, so
                // its outcome is read from dispatched afterwards.
                CancellableKt.startCoroutineCancellable(block, dispatched, dispatched, null);
                return dispatched.getResult$kotlinx_coroutines_core();
            }
        }
    }
    
    
    /**
     * The null argument means no parent, so this Job starts a new root and cancelling it does not
     * reach other jobs.
     */
    public static CompletableJob createJob()
    {
        return JobKt.Job(null);
    }
    
    
    
    
    
    
    /**
     * The returned StateFlow type exposes no setter, so holders of it can only read the value.
     */
    public static final StateFlow asStateFlow(MutableStateFlow source)
    {
        return FlowKt.asStateFlow(source);
    }
    
    
    
    /**
     * Pairs the request with the parser in an AwaitImpl for coroutine-style awaiting.
     */
    public static final Await createAwait(HttpRequest request, ResponseParser parser)
    {
        return new AwaitImpl<>(request, parser);
    }
    
    
    /**
     * activity and allPermissions are not passed on; only the granted list and the all-granted
     * flag reach the listener.
     */
    @Override
    public void grantedPermissionRequest(Activity activity, List allPermissions, List grantedPermissions, boolean allGranted, PermissionListener listener)
    {
        listener.onGranted(grantedPermissions, allGranted);
    }
    
    
    /**
     * Only the denied list and the never-ask-again flag reach the listener.
     */
    @Override
    public void deniedPermissionRequest(Activity activity, List allPermissions, List deniedPermissions, boolean neverAskAgain, PermissionListener listener)
    {
        listener.onDenied(deniedPermissions, neverAskAgain);
    }
    
    
    /**
     * Each call returns a new empty ArrayDeque, so every value Gson builds through this gets its
     * own deque.
     */
    @Override
    public Object construct()
    {
        return new ArrayDeque<>();
    }
    
    
    
    
    /**
     * Each marker is a distinct object, so a Symbol created elsewhere with the same name is a
     * different marker.
     */
    public static final Symbol EMPTY = new Symbol("EMPTY");
    public static final Symbol OFFER_SUCCESS = new Symbol("OFFER_SUCCESS");
    public static final Symbol OFFER_FAILED = new Symbol("OFFER_FAILED");
    public static final Symbol POLL_FAILED = new Symbol("POLL_FAILED");
    public static final Symbol ENQUEUE_FAILED = new Symbol("ENQUEUE_FAILED");
    public static final Symbol ON_CLOSE_HANDLER_INVOKED = new Symbol("ON_CLOSE_HANDLER_INVOKED");
    public static final Symbol NO_VALUE = new Symbol("NO_VALUE");
    /**
     * A shared zero-length array, so empty results need no new allocation.
     */
    public static final Continuation[] EMPTY_RESUMES = new Continuation[0];
    public static final Symbol UNLOCK_FAIL = new Symbol("UNLOCK_FAIL");
    public static final Symbol LOCKED = new Symbol("LOCKED");
    public static final Symbol UNLOCKED = new Symbol("UNLOCKED");
    /**
     * Static fields initialize in textual order, so these must stay below LOCKED and UNLOCKED or
     * they would wrap null.
     */
    public static final LockState LOCKED_STATE = new LockState(LOCKED);
    public static final LockState UNLOCKED_STATE = new LockState(UNLOCKED);
    
    
    /**
     * Created last in static initialization, after every marker above already exists.
     */
    public static final AppUtils INSTANCE = new AppUtils();
    
    
    // 抛出受检异常而无需声明
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Erasure makes the cast unchecked, so the exception is rethrown unchanged without a
        // throws clause, and the method never returns normally.
        throw (T) thrown;
    }
    
}
