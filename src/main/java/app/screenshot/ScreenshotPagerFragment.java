/*
 * Shows six bundled screenshot drawables as swipeable pages and lets the user share, set or save
 * the image on the current page. The outer fragment builds one PageFragment per drawable and
 * passes the drawable id through its arguments bundle. It then hands the list to a
 * ScreenshotPagerAdapter on its child fragment manager. Each page reads that id in onCreate and
 * loads it into its image view with a Glide request whose signature depends on app version and
 * night mode. On a button click, a page turns the shown drawable into a bitmap, writing a PNG
 * under the app's external Downloads files directory when sharing or saving.
 */
package app.screenshot;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.h_2;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Executors;
import com.bumptech.glide.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import u1.j_2;

public final class ScreenshotPagerFragment extends Fragment {
    /**
     * pager is null when the inflated layout lacks the viewPager id, which is why every pager call
     * below is guarded.
     */
    public ViewPager pager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View rootView = layoutInflater.inflate(dev.arkredrea.msohotactre.R.layout.fragment_pager_list, viewGroup, false);
        // The child fragment manager makes the pages nested fragments of this one, so they follow
        // its lifecycle rather than the activity's.
        FragmentManager mFragmentManager = getChildFragmentManager();
        final ScreenshotPagerAdapter screenshotPagerAdapter = new ScreenshotPagerAdapter(mFragmentManager);

        pager = rootView==null ? null : rootView.findViewById(dev.arkredrea.msohotactre.R.id.viewPager);

        final Integer[] images = new Integer[]{
                dev.arkredrea.msohotactre.R.drawable.screenshot_01,
                dev.arkredrea.msohotactre.R.drawable.screenshot_02,
                dev.arkredrea.msohotactre.R.drawable.screenshot_03,
                dev.arkredrea.msohotactre.R.drawable.screenshot_04,
                dev.arkredrea.msohotactre.R.drawable.screenshot_05,
                dev.arkredrea.msohotactre.R.drawable.screenshot_06
        };

        // Copied into a list only to walk it by index, and length holds the last index, 5.
        ArrayList<Integer> imgs = new ArrayList<>(java.util.Arrays.asList(images));
        int length = imgs.size() - 1;
        // Walks from the last image down, so fragments index 0 holds screenshot_06 and index 5
        // holds screenshot_01. The title counter arg falls the same way, so page 0 gets the title
        // ending in 5.
        for (int arg=length; arg>=0; arg--) {
            Integer res = imgs.get(arg);
            PageFragment pageFragment = new PageFragment();

            // Build the arguments bundle from key/value pairs
            android.util.Pair[] pairs = new android.util.Pair[]{new android.util.Pair<>("arg_image_res", res)};
            // Only one pair exists, keyed arg_image_res, and PageFragment.onCreate reads it back
            // with getInt.
            Bundle args = new Bundle(pairs.length);
            for (android.util.Pair pair : pairs) {
                String key = (String) pair.first;
                Object value = pair.second;
                // A null value is stored with putString so the key still exists and reads back as
                // null.
                if (value == null) {
                    args.putString(key, null);
                } else if (value instanceof Boolean) {
                    args.putBoolean(key, (Boolean) value);
                } else if (value instanceof Byte) {
                    args.putByte(key, ((Number) value).byteValue());
                } else if (value instanceof Character) {
                    args.putChar(key, (Character) value);
                } else if (value instanceof Double) {
                    args.putDouble(key, ((Number) value).doubleValue());
                } else if (value instanceof Float) {
                    args.putFloat(key, ((Number) value).floatValue());
                } else if (value instanceof Integer) {
                    args.putInt(key, ((Number) value).intValue());
                } else if (value instanceof Long) {
                    args.putLong(key, ((Number) value).longValue());
                } else if (value instanceof Short) {
                    args.putShort(key, ((Number) value).shortValue());
                } else if (value instanceof Bundle) {
                    args.putBundle(key, (Bundle) value);
                } else if (value instanceof CharSequence) {
                    args.putCharSequence(key, (CharSequence) value);
                } else if (value instanceof Parcelable) {
                    args.putParcelable(key, (Parcelable) value);
                } else if (value instanceof boolean[]) {
                    args.putBooleanArray(key, (boolean[]) value);
                } else if (value instanceof byte[]) {
                    args.putByteArray(key, (byte[]) value);
                } else if (value instanceof char[]) {
                    args.putCharArray(key, (char[]) value);
                } else if (value instanceof double[]) {
                    args.putDoubleArray(key, (double[]) value);
                } else if (value instanceof float[]) {
                    args.putFloatArray(key, (float[]) value);
                } else if (value instanceof int[]) {
                    args.putIntArray(key, (int[]) value);
                } else if (value instanceof long[]) {
                    args.putLongArray(key, (long[]) value);
                } else if (value instanceof short[]) {
                    args.putShortArray(key, (short[]) value);
                } else if (value instanceof Object[]) {
                    Class<?> componentType = value.getClass().getComponentType();
                    Objects.requireNonNull(componentType);
                    if (Parcelable.class.isAssignableFrom(componentType)) {
                        args.putParcelableArray(key, (Parcelable[]) value);
                    } else if (String.class.isAssignableFrom(componentType)) {
                        args.putStringArray(key, (String[]) value);
                    } else if (CharSequence.class.isAssignableFrom(componentType)) {
                        args.putCharSequenceArray(key, (CharSequence[]) value);
                    } else if (Serializable.class.isAssignableFrom(componentType)) {
                        args.putSerializable(key, (Serializable) value);
                    } else {
                        String message = "Illegal value array type " + componentType.getCanonicalName() + " for key \"" + key
                                + "\"";
                        throw new IllegalArgumentException(message);
                    }
                } else if (value instanceof Serializable) {
                    args.putSerializable(key, (Serializable) value);
                } else if (value instanceof IBinder) {
                    args.putBinder(key, (IBinder) value);
                } else if (value instanceof Size) {
                    args.putSize(key, (Size) value);
                } else if (value instanceof SizeF) {
                    args.putSizeF(key, (SizeF) value);
                } else {
                    String message = "Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"";
                    throw new IllegalArgumentException(message);
                }
            }
            // Arguments are set before the fragment is added anywhere, as setArguments requires.
            pageFragment.setArguments(args);

            // getName on the nested class yields
            // app.screenshot.ScreenshotPagerFragment$PageFragment, so the first title added is
            // that name followed by a space and 5.
            String str = PageFragment.class.getName() + " " + arg;
            // Each pass adds exactly one fragment and one title, keeping both lists the same
            // length as the adapter needs.
            screenshotPagerAdapter.fragments.add(pageFragment);
            screenshotPagerAdapter.titles.add(str);
        }

        // A limit of 5 with six pages keeps every page alive once created, since from any page the
        // others lie within 5 positions.
        if (pager!=null)
            pager.setOffscreenPageLimit(5);

        if (pager!=null) {
            // With clipping off, page content may draw outside the bounds the pager gives each
            // page.
            pager.setClipChildren(false);
        }

        if (pager!=null) {
            // The margin comes from the margin_medium dimension in pixels and is placed between
            // adjacent pages.
            pager.setPageMargin(getResources().getDimensionPixelOffset(dev.arkredrea.msohotactre.R.dimen.margin_medium));
        }

        if (pager!=null) {
            // The adapter is set only after both lists are filled, so no notifyDataSetChanged call
            // is needed.
            pager.setAdapter(screenshotPagerAdapter);
        }

        // Every callback of PageChangeListener is empty, so registering it does not change paging
        // behaviour.
        PageChangeListener pageChangeListener = new PageChangeListener();
        if (pager!=null) {
            pager.addOnPageChangeListener(pageChangeListener);
        }

        return rootView;
    }

    public static final class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * One page: it holds the drawable id from its arguments and the image view it fills, and it is
     * the click listener for its three buttons.
     */
    public static final class PageFragment extends Fragment implements View.OnClickListener {
        /**
         * Stays 0 until onCreate reads the arguments, and it also forms part of the saved file
         * name.
         */
        public int imageRes;
        public ImageView wallpaperImage;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // If getArguments() is null, imageRes keeps its default of 0.
            Bundle args = getArguments();
            if (args!=null) {
                // getInt returns 0 when the key is absent, giving the same result as missing
                // arguments.
                imageRes = args.getInt("arg_image_res");
            }
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Inflated with a null parent, so rootView has no parent while the lookup below walks
            // up from it.
            View rootView = inflater.inflate(dev.arkredrea.msohotactre.R.layout.fragment_page, null);
            wallpaperImage = rootView.findViewById(dev.arkredrea.msohotactre.R.id.wallpaperImage);
            ImageView shareText = rootView.findViewById(dev.arkredrea.msohotactre.R.id.shareText);
            ImageView setWallpaperText = rootView.findViewById(dev.arkredrea.msohotactre.R.id.setWallpaperText);
            ImageView saveWallpaperText = rootView.findViewById(dev.arkredrea.msohotactre.R.id.saveWallpaperText);
            ConstraintLayout background = rootView.findViewById(dev.arkredrea.msohotactre.R.id.background);
            // All three buttons share this fragment's onClick, which branches on the view id.
            shareText.setOnClickListener(this);
            setWallpaperText.setOnClickListener(this);
            saveWallpaperText.setOnClickListener(this);

            // Glide: find the request manager for the fragment or activity hosting this view
            Context viewContext = rootView.getContext();
            Objects.requireNonNull(viewContext, "You cannot start a load " + "on a not yet attached View or a Fragment where getActivity() returns null " + "(which usually occurs when getActivity() is called before the Fragment is attached " + "or after the Fragment is destroyed).");
            // The f and g maps on retriever are filled and cleared within each lookup below.
            j_2 retriever = com.bumptech.glide.b_2.b(viewContext).p;
            h_2 requestManager;
            // Off the main thread, the lookup skips the view walk and uses the application
            // context.
            if (!Util.isOnBackgroundThread()) {
                Objects.requireNonNull(rootView.getContext(), "Unable to obtain a request manager for a view without a Context");
                Activity activity = j_2.a(rootView.getContext());
                if (activity != null) {
                    if (activity instanceof FragmentActivity) {
                        FragmentActivity fragmentActivity = (FragmentActivity) activity;
                        // The map is cleared before filling so that only the activity's current
                        // fragments are searched. It is cleared again afterwards so it holds no
                        // fragment between loads.
                        retriever.f.clear();
                        j_2.c(fragmentActivity.getSupportFragmentManager().getFragments(), retriever.f);
                        View content = fragmentActivity.findViewById(android.R.id.content);
                        Fragment fragment = null;
                        // Walks from rootView toward the content view, stopping at the first view
                        // mapped to a fragment or when the parent is not a View. Here rootView is
                        // still unattached, so only rootView itself is checked, fragment stays
                        // null, and the FragmentActivity branch below is taken.
                        for (View current = rootView; !current.equals(content); current = (View) current.getParent()) {
                            fragment = retriever.f.getOrDefault(current, null);
                            if (fragment != null || !(current.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.f.clear();
                        if (fragment != null) {
                            Objects.requireNonNull(fragment.getContext(), "You cannot start a load on a fragment before it is attached or after it is destroyed");
                            if (Util.isOnBackgroundThread()) {
                                requestManager = retriever.f(fragment.getContext().getApplicationContext());
                            } else {
                                FragmentManager childManager = fragment.getChildFragmentManager();
                                Context fragmentContext = fragment.getContext();
                                // visible needs isAdded() true, isHidden() false, and getView() non-null with a window
                                // token and VISIBLE visibility. Any failing term makes it false.
                                boolean visible = fragment.isAdded() && !fragment.isHidden() && fragment.getView() != null
                                        && fragment.getView().getWindowToken() != null && fragment.getView().getVisibility() == View.VISIBLE;
                                requestManager = retriever.k(fragmentContext, childManager, fragment, visible);
                            }
                        } else {
                            // No fragment owns the view, so the request manager comes from the
                            // hosting FragmentActivity.
                            requestManager = retriever.g(fragmentActivity);
                        }
                    } else {
                        // Runs the same walk for activities that are not a FragmentActivity, this
                        // time over framework fragments kept in map g.
                        retriever.g.clear();
                        retriever.b(activity.getFragmentManager(), retriever.g);
                        View content = activity.findViewById(android.R.id.content);
                        android.app.Fragment fragment = null;
                        for (View current = rootView; !current.equals(content); current = (View) current.getParent()) {
                            fragment = retriever.g.getOrDefault(current, null);
                            if (fragment != null || !(current.getParent() instanceof View)) {
                                break;
                            }
                        }
                        retriever.g.clear();
                        if (fragment == null) {
                            requestManager = retriever.e(activity);
                        } else {
                            // A framework fragment with no activity is not attached, so the load
                            // is refused.
                            if (fragment.getActivity() == null) {
                                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                            }
                            if (!Util.isOnBackgroundThread()) {
                                android.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                requestManager = retriever.d(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                            } else {
                                requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                            }
                        }
                    }
                } else {
                    // When no Activity is found from the view's context, the application context
                    // is used instead.
                    requestManager = retriever.f(rootView.getContext().getApplicationContext());
                }
            } else {
                requestManager = retriever.f(rootView.getContext().getApplicationContext());
            }

            // The request is typed to Drawable, matching LoadListener's RequestListener<Drawable>
            // and the Drawable branch of the target choice below.
            com.bumptech.glide.g_2 load = new com.bumptech.glide.g_2<>(requestManager.k, requestManager, Drawable.class, requestManager.l);
            load.P = imageRes;
            load.R = true;

            // Signature from the app version and the night mode bits
            Context context = load.K;
            String packageName = context.getPackageName();
            // A key already stored for this package name is reused, so later loads skip the
            // PackageManager lookup.
            Key result = a2.b_2.a.get(packageName);
            if(result == null) {
                PackageInfo packageInfo = null;

                // A failed lookup is only logged, and versionCode then falls back below.
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                } catch(PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                }

                // Example: versionCode 12 gives the key "12". Without package info, a random UUID
                // is used, so the key differs in every process where the lookup fails.
                String versionCode = packageInfo != null?String.valueOf(packageInfo.versionCode):UUID.randomUUID().toString();
                result = new ObjectKey(versionCode);
                // putIfAbsent keeps the first key if two callers pass the null check together, and
                // the later one adopts the stored key.
                Key alreadyPresent = a2.b_2.a.putIfAbsent(packageName, result);
                if(alreadyPresent != null) {
                    result = alreadyPresent;
                }
            }
            // UI_MODE_NIGHT_MASK is 0x30. The result is 0x10 (16) when not night,
            // 0x20 (32) when night, and 0 when undefined. Switching day and night therefore
            // changes the signature.
            int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            a2.a_2 signature = new a2.a_2(night, result);
            // The combined value is attached as the Glide signature option, so loads under a
            // different version or night mode do not share cached results.
            x1.a_2 options = load.a(new RequestOptions().signature(signature));
            // CENTER_OUTSIDE downsampling is paired with CenterCrop, so the decoded size suits a
            // crop that fills both dimensions.
            com.bumptech.glide.g_2 downsampledTransform = (com.bumptech.glide.g_2) options.o(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
            com.bumptech.glide.g_2 request = (com.bumptech.glide.g_2) downsampledTransform.g(720, 1280);

            LoadListener loadListener = new LoadListener();
            // The listener list is created on first use, and then LoadListener is appended.
            if (request.Q == null) {
                request.Q = new ArrayList<>();
            }
            request.Q.add(loadListener);

            ImageView target = wallpaperImage;
            Objects.requireNonNull(target);
            // Glide's assertMainThread throws when called off the main thread, and onCreateView
            // runs on the main thread.
            Util.assertMainThread();
            // Transformation from the image view's scale type, unless one is already set
            x1.a_2 requestOptions2;
            if (!x1.a_2.e(request.k, 2048) && request.x && target.getScaleType()!=null) {
                switch (target.getScaleType()) {
                    case FIT_XY: requestOptions2 = request.b_4().f(DownsampleStrategy.CENTER_INSIDE, new CenterInside()); requestOptions2.I = true; break;
                    case CENTER_CROP: requestOptions2 = request.b_4().f(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop()); break;
                    case CENTER_INSIDE: requestOptions2 = request.b_4().f(DownsampleStrategy.CENTER_INSIDE, new CenterInside()); requestOptions2.I = true; break;
                    case FIT_CENTER: case FIT_START: case FIT_END: requestOptions2 = request.b_4().f(DownsampleStrategy.FIT_CENTER, new FitCenter()); requestOptions2.I = true; break;
                    // CENTER, MATRIX and any other scale type keep request as it is.
                    default: requestOptions2 = request;
                }
            } else {
                requestOptions2 = request;
            }
            Class c = request.M;
            ImageViewTarget<?> viewTarget;
            // A Bitmap class gets a BitmapImageViewTarget and any Drawable subtype a DrawableImageViewTarget.
            // Every other class throws.
            if (Bitmap.class.equals(c)) {
                viewTarget = new BitmapImageViewTarget(target);
            } else {
                if (!Drawable.class.isAssignableFrom(c)) {
                    throw new IllegalArgumentException("Unhandled class: " + c + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                viewTarget = new DrawableImageViewTarget(target);
            }
            // The target and options must both be settled before this call, which is given Glide's
            // main-thread executor along with them.
            request.s(viewTarget, null, requestOptions2, Executors.mainThreadExecutor());

            return rootView;
        }


        /**
         * Attached to every page load, it only controls how the target reacts to the outcome.
         */
        public static final class LoadListener implements RequestListener<Drawable> {
            @Override
            public boolean onLoadFailed(@Nullable GlideException glideException, @Nullable Object model, @Nullable Target<Drawable> target, boolean isFirstResource) {
                // Returning true marks the failure as handled, so Glide does not call the target's
                // onLoadFailed and no error drawable is shown.
                return true;
            }

            @Override
            public boolean onResourceReady(@Nullable Drawable resource, @Nullable Object model, @Nullable Target<Drawable> target, @Nullable DataSource dataSource, boolean isFirstResource) {
                // Returning false lets Glide pass the drawable on to the target, which puts it
                // into wallpaperImage.
                return false;
            }
        }

        @Override
        public void onClick(@Nullable View view) {
            // A null view yields a null id, which matches no branch, so nothing happens.
            Integer id = view==null ? null : view.getId();
            if (id!=null && id==dev.arkredrea.msohotactre.R.id.shareText) {
                // Each action needs wallpaperImage to hold a drawable; until the load has set one,
                // requireNonNull throws NullPointerException.
                Drawable drawable = wallpaperImage==null ? null : wallpaperImage.getDrawable();
                Objects.requireNonNull(drawable);
                Bitmap bitmap = drawableToBitmap(drawable);
                Objects.requireNonNull(bitmap);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                Activity activity = getActivity();
                Context context = activity==null ? null : activity.getApplicationContext();
                Objects.requireNonNull(context);
                // The PNG is written before the chooser opens. stream is null when writing fails,
                // and then an error toast replaces the chooser.
                Uri stream = saveBitmap(bitmap, context);
                shareIntent.putExtra(Intent.EXTRA_STREAM, stream);
                // The read grant lets the app picked in the chooser open the FileProvider content
                // URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Context fragmentContext = getContext();
                if (stream==null) Toast.makeText(getActivity(),"Error!", Toast.LENGTH_SHORT).show();
                else if (fragmentContext!=null) fragmentContext.startActivity(Intent.createChooser(shareIntent, "Share Image"));
            } else {
                if (id!=null && id==dev.arkredrea.msohotactre.R.id.setWallpaperText) {
                    Drawable drawable2 = wallpaperImage==null ? null : wallpaperImage.getDrawable();
                    Objects.requireNonNull(drawable2);
                    Bitmap bitmap2 = drawableToBitmap(drawable2);
                    Objects.requireNonNull(bitmap2);
                    // setBitmap replaces the system wallpaper with bitmap2, and an IOException
                    // from it shows the error toast instead of the success one.
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getActivity());
                    try {
                        wallpaperManager.setBitmap(bitmap2);
                        Toast.makeText(getActivity(),"Wallpaper set!", Toast.LENGTH_SHORT).show();
                    } catch (IOException exception) {
                        Toast.makeText(getActivity(),"Error!", Toast.LENGTH_SHORT).show();
                    }
                } else if (id!=null && id==dev.arkredrea.msohotactre.R.id.saveWallpaperText) {
                    Drawable drawable3 = wallpaperImage==null ? null : wallpaperImage.getDrawable();
                    Objects.requireNonNull(drawable3);
                    Bitmap bitmap3 = drawableToBitmap(drawable3);
                    Objects.requireNonNull(bitmap3);
                    // The saved file lands in requireContext()'s external Downloads files directory.
                    Uri saved = saveBitmap(bitmap3, requireContext());
                    // Uses the same write as sharing but sends nothing, and the toast shows the
                    // success text unless saveBitmap returned null.
                    Toast.makeText(getActivity(), saved!=null ? "Сохранено!" : "Error!", Toast.LENGTH_SHORT).show();
                }
            }
        }


        /**
         * Returns the BitmapDrawable's own bitmap when it has one, without copying. Otherwise it
         * renders the drawable into a new ARGB_8888 bitmap.
         */
        public final Bitmap drawableToBitmap(Drawable drawable) {
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                if (bitmap != null) {
                    Bitmap bitmap2 = bitmapDrawable.getBitmap();
                    return bitmap2;
                }
            }
            Bitmap bmp;

            int intrinsicWidth = drawable.getIntrinsicWidth();

            int intrinsicHeight = drawable.getIntrinsicHeight();

            // Drawables with no intrinsic size, such as colours reporting -1, get a 1 by 1 bitmap.
            // Example: an intrinsic size of 1080 by 1920 gives 1080 × 1920 × 4 = 8,294,400 bytes.
            if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            } else {
                bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(bmp);
            // Bounds are set to the canvas size so the drawable fills the whole bitmap.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            return bmp;
        }


        /**
         * Writes bitmap as a PNG and returns a FileProvider content URI for it. An IOException is
         * printed and the method returns null, which each caller turns into an error toast.
         */
        public final Uri saveBitmap(Bitmap bitmap, Context context) {
            Uri bmpUri = null;
            try {
                // The same imageRes always gives the same file name, so repeated shares or saves
                // of one page overwrite the earlier file.
                File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "share_image_" + imageRes + ".png");
                FileOutputStream out = new FileOutputStream(file);
                // PNG is lossless, so the quality value 90 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.close();

                boolean newFile = file.createNewFile();
                // The authority is the package name plus .fileprovider and must match a
                // FileProvider configured for the app. Otherwise getUriForFile throws
                // IllegalArgumentException, which this catch does not handle.
                bmpUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                System.out.println("bmpUri " + bmpUri);
            } catch (IOException e) {
                e.printStackTrace();
            }

            return bmpUri;
        }
    }
}
