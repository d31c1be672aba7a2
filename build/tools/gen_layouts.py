#!/usr/bin/env python3
"""Generate src/main/res/layout/*.xml from what the code uses.

Sources of layout names:
  (a) R.layout.x / R2.layout.x / R$layout.x in src/main/java (Java and Kotlin)
  (b) import kotlinx.android.synthetic.main.NAME.* / NAME.view.* / NAME.view.id (Kotlin)
  (c) numeric layout ids, named through build/pinned-ids.tsv (number, type, name, file)
Views of each layout:
  - Kotlin synthetic properties used by the importing files (type inferred from use)
  - findViewById / getView / ButterKnife (_ViewBinding, @BindView) lookups in the class that
    inflates the layout (type from the cast, the generic argument, the field type or the class
    literal), ids by R.id.x name or by numeric id named through build/pinned-ids.tsv
  - every other R.id.x the class names (BaseViewHolder.setText(R.id.x..), when(v.id) ...)
A layout file is only (re)written when it does not exist or carries the marker <!-- generated -->.
Run from anywhere: python3 build/tools/gen_layouts.py [--dry] [--report FILE]
"""
import os
import re
import sys
from collections import defaultdict, OrderedDict

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..', '..'))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
STUBS = os.path.join(ROOT, 'stubs', 'java')
LAYOUT_DIR = os.environ.get('GEN_LAYOUT_DIR') or os.path.join(ROOT, 'src', 'main', 'res', 'layout')
PINNED = os.path.join(ROOT, 'build', 'pinned-ids.tsv')
MARKER = '<!-- generated -->'
ANDROID_NS = 'http://schemas.android.com/apk/res/android'

# ---------------------------------------------------------------------------------------------
# Known view classes: FQN -> parent FQN
# ---------------------------------------------------------------------------------------------
KNOWN = {
    'android.view.View': None,
    'android.view.ViewGroup': 'android.view.View',
    'android.view.SurfaceView': 'android.view.View',
    'android.view.TextureView': 'android.view.View',
    'android.view.ViewStub': 'android.view.View',
    'android.widget.TextView': 'android.view.View',
    'android.widget.EditText': 'android.widget.TextView',
    'android.widget.AutoCompleteTextView': 'android.widget.EditText',
    'android.widget.Button': 'android.widget.TextView',
    'android.widget.CompoundButton': 'android.widget.Button',
    'android.widget.CheckBox': 'android.widget.CompoundButton',
    'android.widget.RadioButton': 'android.widget.CompoundButton',
    'android.widget.Switch': 'android.widget.CompoundButton',
    'android.widget.ToggleButton': 'android.widget.CompoundButton',
    'android.widget.CheckedTextView': 'android.widget.TextView',
    'android.widget.Chronometer': 'android.widget.TextView',
    'android.widget.TextClock': 'android.widget.TextView',
    'android.widget.ImageView': 'android.view.View',
    'android.widget.ImageButton': 'android.widget.ImageView',
    'android.widget.ProgressBar': 'android.view.View',
    'android.widget.AbsSeekBar': 'android.widget.ProgressBar',
    'android.widget.SeekBar': 'android.widget.AbsSeekBar',
    'android.widget.RatingBar': 'android.widget.AbsSeekBar',
    'android.widget.LinearLayout': 'android.view.ViewGroup',
    'android.widget.RadioGroup': 'android.widget.LinearLayout',
    'android.widget.TableLayout': 'android.widget.LinearLayout',
    'android.widget.TableRow': 'android.widget.LinearLayout',
    'android.widget.NumberPicker': 'android.widget.LinearLayout',
    'android.widget.FrameLayout': 'android.view.ViewGroup',
    'android.widget.ScrollView': 'android.widget.FrameLayout',
    'android.widget.HorizontalScrollView': 'android.widget.FrameLayout',
    'android.widget.ViewAnimator': 'android.widget.FrameLayout',
    'android.widget.ViewFlipper': 'android.widget.ViewAnimator',
    'android.widget.DatePicker': 'android.widget.FrameLayout',
    'android.widget.TimePicker': 'android.widget.FrameLayout',
    'android.widget.RelativeLayout': 'android.view.ViewGroup',
    'android.widget.GridLayout': 'android.view.ViewGroup',
    'android.widget.AdapterView': 'android.view.ViewGroup',
    'android.widget.AbsListView': 'android.widget.AdapterView',
    'android.widget.ListView': 'android.widget.AbsListView',
    'android.widget.ExpandableListView': 'android.widget.ListView',
    'android.widget.GridView': 'android.widget.AbsListView',
    'android.widget.AbsSpinner': 'android.widget.AdapterView',
    'android.widget.Spinner': 'android.widget.AbsSpinner',
    'android.widget.VideoView': 'android.view.SurfaceView',
    'android.widget.AbsoluteLayout': 'android.view.ViewGroup',
    'android.webkit.WebView': 'android.widget.AbsoluteLayout',
    'android.widget.CalendarView': 'android.widget.FrameLayout',
    'androidx.recyclerview.widget.RecyclerView': 'android.view.ViewGroup',
    'androidx.viewpager.widget.ViewPager': 'android.view.ViewGroup',
    'androidx.viewpager2.widget.ViewPager2': 'android.view.ViewGroup',
    'androidx.core.widget.NestedScrollView': 'android.widget.FrameLayout',
    'androidx.constraintlayout.widget.ConstraintLayout': 'android.view.ViewGroup',
    'androidx.cardview.widget.CardView': 'android.widget.FrameLayout',
    'androidx.coordinatorlayout.widget.CoordinatorLayout': 'android.view.ViewGroup',
    'androidx.drawerlayout.widget.DrawerLayout': 'android.view.ViewGroup',
    'androidx.swiperefreshlayout.widget.SwipeRefreshLayout': 'android.view.ViewGroup',
    'androidx.appcompat.widget.Toolbar': 'android.view.ViewGroup',
    'androidx.appcompat.widget.AppCompatTextView': 'android.widget.TextView',
    'androidx.appcompat.widget.AppCompatEditText': 'android.widget.EditText',
    'androidx.appcompat.widget.AppCompatButton': 'android.widget.Button',
    'androidx.appcompat.widget.AppCompatImageView': 'android.widget.ImageView',
    'androidx.appcompat.widget.AppCompatCheckBox': 'android.widget.CheckBox',
    'androidx.appcompat.widget.AppCompatRadioButton': 'android.widget.RadioButton',
    'androidx.appcompat.widget.SwitchCompat': 'android.widget.CompoundButton',
    'androidx.appcompat.widget.LinearLayoutCompat': 'android.view.ViewGroup',
    'androidx.gridlayout.widget.GridLayout': 'android.view.ViewGroup',
    'com.google.android.material.card.MaterialCardView': 'androidx.cardview.widget.CardView',
    'com.google.android.material.tabs.TabLayout': 'android.widget.HorizontalScrollView',
    'com.google.android.material.appbar.AppBarLayout': 'android.widget.LinearLayout',
    'com.google.android.material.appbar.CollapsingToolbarLayout': 'android.widget.FrameLayout',
    'com.google.android.material.bottomnavigation.BottomNavigationView': 'android.widget.FrameLayout',
    'com.google.android.material.floatingactionbutton.FloatingActionButton': 'android.widget.ImageButton',
    'com.google.android.material.button.MaterialButton': 'androidx.appcompat.widget.AppCompatButton',
    'com.google.android.material.textfield.TextInputLayout': 'android.widget.LinearLayout',
    'com.google.android.material.textfield.TextInputEditText': 'androidx.appcompat.widget.AppCompatEditText',
    'com.google.android.material.switchmaterial.SwitchMaterial': 'androidx.appcompat.widget.SwitchCompat',
    'com.google.android.material.chip.ChipGroup': 'android.view.ViewGroup',
    'com.google.android.material.imageview.ShapeableImageView': 'androidx.appcompat.widget.AppCompatImageView',
    'com.google.android.flexbox.FlexboxLayout': 'android.view.ViewGroup',
    'com.scwang.smart.refresh.layout.SmartRefreshLayout': 'android.view.ViewGroup',
}
SHORT_OK_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')

V = 'android.view.View'
VG = 'android.view.ViewGroup'
TV = 'android.widget.TextView'
ET = 'android.widget.EditText'
BTN = 'android.widget.Button'
CB = 'android.widget.CompoundButton'
CHK = 'android.widget.CheckBox'
RB = 'android.widget.RadioButton'
SW = 'android.widget.Switch'
RG = 'android.widget.RadioGroup'
IV = 'android.widget.ImageView'
LL = 'android.widget.LinearLayout'
RL = 'android.widget.RelativeLayout'
FL = 'android.widget.FrameLayout'
RV = 'androidx.recyclerview.widget.RecyclerView'
VP = 'androidx.viewpager.widget.ViewPager'
VP2 = 'androidx.viewpager2.widget.ViewPager2'
TAB = 'com.google.android.material.tabs.TabLayout'
SRL = 'com.scwang.smart.refresh.layout.SmartRefreshLayout'
SWR = 'androidx.swiperefreshlayout.widget.SwipeRefreshLayout'
WV = 'android.webkit.WebView'
PB = 'android.widget.ProgressBar'
SB = 'android.widget.SeekBar'
SCR = 'android.widget.ScrollView'
NSV = 'androidx.core.widget.NestedScrollView'
LV = 'android.widget.ListView'
GV = 'android.widget.GridView'
SPN = 'android.widget.Spinner'
AV = 'android.widget.AdapterView'
CL = 'androidx.constraintlayout.widget.ConstraintLayout'

# members of a view used in Kotlin -> the least class that has it
MEMBER_REQ = {}
def _req(cls, names):
    for n in names.split():
        MEMBER_REQ[n] = cls
_req(V, '''visibility isVisible isGone isInvisible setVisibility setOnClickListener setOnLongClickListener
 isEnabled setEnabled isSelected setSelected isClickable setClickable tag setTag getTag setBackgroundColor
 setBackgroundResource background setBackgroundDrawable setBackground layoutParams setLayoutParams post
 postDelayed width height measuredWidth measuredHeight alpha setAlpha startAnimation animate clearAnimation
 setPadding paddingLeft paddingTop paddingRight paddingBottom id context requestFocus rootView parent
 viewTreeObserver getLocationOnScreen getLocationInWindow setOnTouchListener x y translationX translationY
 rotation scaleX scaleY isFocusable setFocusable isFocusableInTouchMode performClick invalidate requestLayout
 left top right bottom isActivated setActivated isShown hasFocus clearFocus minimumHeight minimumWidth
 setOnFocusChangeListener onFocusChangeListener backgroundTintList elevation isPressed setTextAlignment
 getGlobalVisibleRect getDrawingRect setWillNotDraw isDrawingCacheEnabled setDrawingCacheEnabled drawingCache
 buildDrawingCache destroyDrawingCache scrollTo scrollBy scrollY scrollX setOnScrollChangeListener
 isNestedScrollingEnabled setLayerType foreground setOnKeyListener contentDescription outlineProvider
 clipToOutline isLongClickable measure layout draw setOnGenericMotionListener findViewById keepScreenOn
 windowToken handler removeCallbacks resources getWindowVisibleDisplayFrame isAttachedToWindow
 doOnLayout doOnPreDraw updateLayoutParams updatePadding setPaddingRelative''')
_req(TV, '''text setText hint setHint setTextColor textSize setTextSize gravity setGravity typeface setTypeface
 paint append setCompoundDrawables setCompoundDrawablesWithIntrinsicBounds setCompoundDrawablesRelativeWithIntrinsicBounds
 compoundDrawables compoundDrawablePadding setCompoundDrawablePadding maxLines setMaxLines ellipsize
 setEllipsize movementMethod setMovementMethod addTextChangedListener removeTextChangedListener
 doAfterTextChanged doOnTextChanged doBeforeTextChanged setHintTextColor inputType setInputType filters
 setFilters lineCount textColors currentTextColor setSingleLine isSingleLine setLines lineHeight
 setLineSpacing setTextIsSelectable highlightColor setHighlightColor setShadowLayer layout
 setOnEditorActionListener imeOptions setImeOptions transformationMethod setTransformationMethod maxEms
 setMaxEms minLines setMinLines paintFlags setPaintFlags hintTextColors isAllCaps setAllCaps keyListener
 setKeyListener letterSpacing setEms textAlignment includeFontPadding setMaxWidth maxWidth setAutoLinkMask
 autoLinkMask linksClickable setLinksClickable isCursorVisible setCursorVisible''')
_req(ET, 'setSelection selectionStart selectionEnd selectAll extendSelection')
_req(CB, 'isChecked setChecked toggle')
_req(RG, 'checkedRadioButtonId check clearCheck')
_req(IV, '''setImageResource setImageBitmap setImageDrawable setImageURI scaleType setScaleType imageTintList
 setImageTintList setImageLevel imageMatrix setImageMatrix drawable adjustViewBounds setAdjustViewBounds
 imageAlpha setImageAlpha''')
_req(VG, '''removeAllViews addView childCount getChildAt removeView removeViewAt indexOfChild children forEach
 descendantFocusability setDescendantFocusability layoutTransition clipChildren removeAllViewsInLayout
 forEachIndexed''')
_req(LL, 'orientation setOrientation weightSum setWeightSum dividerDrawable showDividers setDividerDrawable setShowDividers')
_req(RV, '''layoutManager setLayoutManager addItemDecoration removeItemDecoration scrollToPosition
 smoothScrollToPosition addOnScrollListener removeOnScrollListener itemAnimator setItemAnimator setHasFixedSize
 itemDecorationCount getItemDecorationAt findViewHolderForAdapterPosition findViewHolderForLayoutPosition
 getChildAdapterPosition getChildLayoutPosition clearOnScrollListeners setRecycledViewPool
 recycledViewPool addOnItemTouchListener smoothScrollBy computeVerticalScrollOffset canScrollVertically
 isLayoutFrozen setItemViewCacheSize''')
_req(VP, '''currentItem setCurrentItem offscreenPageLimit setOffscreenPageLimit addOnPageChangeListener
 setOnPageChangeListener removeOnPageChangeListener setPageTransformer pageMargin setPageMargin
 clearOnPageChangeListeners''')
_req(TAB, '''setupWithViewPager addTab newTab getTabAt tabCount addOnTabSelectedListener setOnTabSelectedListener
 removeOnTabSelectedListener tabMode setTabMode selectedTabPosition removeAllTabs setTabTextColors
 tabGravity setTabGravity setSelectedTabIndicatorColor setSelectedTabIndicatorHeight selectTab
 clearOnTabSelectedListeners setTabIndicatorFullWidth tabIndicatorFullWidth setSelectedTabIndicator
 isTabIndicatorFullWidth tabRippleColor setTabRippleColor''')
_req(SRL, '''finishRefresh finishLoadMore setEnableLoadMore setOnLoadMoreListener setOnRefreshLoadMoreListener
 autoRefresh setEnableRefresh setNoMoreData finishLoadMoreWithNoMoreData resetNoMoreData setRefreshHeader
 setRefreshFooter setEnableLoadMoreWhenContentNotFull setEnableAutoLoadMore setEnableOverScrollDrag
 setEnableOverScrollBounce setEnablePureScrollMode setEnableScrollContentWhenLoaded
 setEnableFooterFollowWhenNoMoreData setEnableNestedScroll autoLoadMore state isLoading setDisableContentWhenRefresh
 setDisableContentWhenLoading finishRefreshWithNoMoreData setHeaderHeight setFooterHeight setPrimaryColorsId
 setReboundDuration setEnableHeaderTranslationContent setEnableFooterTranslationContent''')
_req(SWR, 'isRefreshing setRefreshing setColorSchemeResources setColorSchemeColors setProgressBackgroundColorSchemeResource setProgressViewOffset setDistanceToTriggerSync')
_req(WV, '''loadUrl settings webViewClient setWebViewClient webChromeClient setWebChromeClient evaluateJavascript
 addJavascriptInterface canGoBack goBack loadDataWithBaseURL loadData reload url stopLoading clearCache
 clearHistory setDownloadListener destroy removeJavascriptInterface onPause onResume canGoForward goForward
 clearFormData setWebContentsDebuggingEnabled''')
_req(PB, 'progress setProgress max setMax secondaryProgress setSecondaryProgress isIndeterminate setIndeterminate progressDrawable setProgressDrawable incrementProgressBy min')
_req(SB, 'setOnSeekBarChangeListener thumb setThumb')
_req(SCR, 'fullScroll smoothScrollTo arrowScroll pageScroll')
_req(AV, 'setOnItemClickListener onItemClickListener setOnItemSelectedListener selectedItemPosition selectedItem setSelection')
_req(LV, 'setOnItemLongClickListener dividerHeight setDividerHeight addHeaderView addFooterView headerViewsCount choiceMode setChoiceMode emptyView setEmptyView')
_req('android.widget.ExpandableListView', 'setOnGroupClickListener setOnChildClickListener expandGroup collapseGroup setGroupIndicator isGroupExpanded setOnGroupExpandListener setOnGroupCollapseListener')
_req(SPN, 'setDropDownHorizontalOffset dropDownWidth setDropDownVerticalOffset')
_req('android.widget.VideoView', 'setVideoURI setVideoPath start pause isPlaying stopPlayback setMediaController seekTo setOnPreparedListener setOnCompletionListener')
_req('android.view.SurfaceView', 'holder setZOrderOnTop setZOrderMediaOverlay')
_req('android.widget.RatingBar', 'rating setRating numStars setNumStars setOnRatingBarChangeListener stepSize setStepSize')
_req('androidx.cardview.widget.CardView', 'setCardBackgroundColor radius setRadius cardElevation setCardElevation')
_req('androidx.drawerlayout.widget.DrawerLayout', 'openDrawer closeDrawer closeDrawers isDrawerOpen addDrawerListener setDrawerLockMode')
_req('android.widget.NumberPicker', 'setMaxValue setMinValue maxValue minValue value setDisplayedValues displayedValues setOnValueChangedListener wrapSelectorWheel setWrapSelectorWheel')
_req('com.google.android.material.card.MaterialCardView', 'setStrokeColor strokeColor setStrokeWidth strokeWidth setCheckable isCheckable')
_req(V, 'getDrawingCache setDrawingCacheQuality drawingCacheQuality')
_req('android.widget.HorizontalScrollView', 'isSmoothScrollingEnabled')
_req('android.widget.ViewFlipper', 'startFlipping stopFlipping isFlipping setFlipInterval showNext showPrevious displayedChild setDisplayedChild inAnimation setInAnimation outAnimation setOutAnimation')

# Kotlin scope functions and Any members: say nothing about the type
ANY_MEMBERS = set('''run let apply also takeIf takeUnless use toString equals hashCode javaClass isNull
 isNotNull ifNull orEmpty isNullOrEmpty getOrNull'''.split())

# member names ambiguous between classes: handled in code
AMBIG_ADAPTER = {'adapter', 'setAdapter'}
AMBIG_CHECKED_LISTENER = {'setOnCheckedChangeListener'}
AMBIG_REFRESH = {'setOnRefreshListener'}

KOTLIN_KEYWORDS = set('''as break class continue do else false for fun if in interface is null object package
 return super this throw true try typealias typeof val var when while by catch constructor delegate dynamic
 field file finally get import init param property receiver set setparam where actual abstract annotation
 companion const crossinline data enum expect external final infix inline inner internal lateinit noinline
 open operator out override private protected public reified sealed suspend tailrec vararg it value'''.split())
# names that are members of Activity / Fragment / View / ViewHolder / Dialog or common locals: never view ids
NOT_IDS = set('''context activity arguments intent resources window lifecycle supportFragmentManager
 childFragmentManager fragmentManager parentFragmentManager view itemView containerView layoutInflater
 application applicationContext baseContext packageName savedInstanceState isFinishing isDestroyed
 parentFragment userVisibleHint isAdded isVisible isResumed isHidden position holder adapterPosition
 layoutPosition bindingAdapterPosition absoluteAdapterPosition lifecycleScope viewLifecycleOwner
 supportActionBar actionBar title contentResolver assets mainLooper classLoader requireActivity
 requireContext host tag id rootView parent println print emptyList listOf mutableListOf arrayOf
 this super javaClass kotlin android androidx java javax com org cn io okhttp3 retrofit2 kotlinx
 currentFocus windowManager theme componentName callingActivity dialog isShowing ownerActivity
 targetFragment retainInstance loaderManager viewModelStore savedStateRegistry onBackPressedDispatcher
 fragment e ex err t v p0 p1 p2 p3 i j k index list data model bean item it2 result response res
 adapter mAdapter mContext mActivity mView mRootView rootview layout inflater parentView
 visibility text enabled isEnabled isSelected isChecked'''.split())

VIEW_NAME_RE = re.compile(r'^(tv|iv|ll|rl|fl|cl|btn|bt|et|rv|vp|tab|tl|sw|cb|ck|rb|rg|img|sv|nsv|srl|wv|pb|lv|gv|'
                          r'cv|mcv|view|line|lin|lay|layout|rel|text|txt|edit|image|recycler|refresh|swipe|scroll|'
                          r'card|chart|check|radio|spinner|toolbar|title|head|header|bar|container|content|empty|'
                          r'ibtn|ib|fab|ctl|abl|vf|sb|nv|ex|lc|bc|pc)([_A-Z0-9].*)?$')

VIEW_SUFFIX_RE = re.compile(r'(View|Layout|Tv|Iv|Btn|Button|Rv|Et|Ll|Rl|Chart|Pager|Bar|Text|Image|Img|Group|'
                            r'Container|Title|Content|Recycler|Refresh|Tab|Tabs|Switch|Box|Card|Web|Edit|Label|Icon)$')

NAME_TYPE_HINTS = [
    (re.compile(r'^(tv|txt|text)([_A-Z0-9]|$)'), TV),
    (re.compile(r'^(et|edit|edt)([_A-Z0-9]|$)'), ET),
    (re.compile(r'^(btn|bt|button)([_A-Z0-9]|$)'), BTN),
    (re.compile(r'^(iv|img|image|imageview)([_A-Z0-9]|$)'), IV),
    (re.compile(r'^(ll|lin|linear)([_A-Z0-9]|$)'), LL),
    (re.compile(r'^(rl|rel)([_A-Z0-9]|$)'), RL),
    (re.compile(r'^(fl|frame)([_A-Z0-9]|$)'), FL),
    (re.compile(r'^(rv|recycler|recyclerview|recyclerView)([_A-Z0-9]|$)'), RV),
    (re.compile(r'^(cb|ck|check|checkbox)([_A-Z0-9]|$)'), CHK),
    (re.compile(r'^(rb|radio)([_A-Z0-9]|$)'), RB),
    (re.compile(r'^(rg)([_A-Z0-9]|$)'), RG),
    (re.compile(r'^(sw|switch)([_A-Z0-9]|$)'), SW),
    (re.compile(r'^(vp|viewpager|viewPager)([_A-Z0-9]|$)'), VP),
    (re.compile(r'^(sv|scroll)([_A-Z0-9]|$)'), SCR),
    (re.compile(r'^(wv|webview|webView)([_A-Z0-9]|$)'), WV),
    (re.compile(r'^(pb|progress)([_A-Z0-9]|$)'), PB),
]


def pkg_of(fqn):
    return fqn.rsplit('.', 1)[0]


def simple(fqn):
    return fqn.rsplit('.', 1)[-1]


# ---------------------------------------------------------------------------------------------
# Source stripping
# ---------------------------------------------------------------------------------------------
def strip_code(s, kotlin):
    """Blank comments and string/char literals (keep Kotlin ${...} template code), keep offsets."""
    out = list(s)
    n = len(s)
    i = 0

    def blank(a, b):
        for k in range(a, b):
            if out[k] != '\n':
                out[k] = ' '
    while i < n:
        c = s[i]
        if c == '/' and i + 1 < n and s[i + 1] == '/':
            j = s.find('\n', i)
            j = n if j < 0 else j
            blank(i, j)
            i = j
        elif c == '/' and i + 1 < n and s[i + 1] == '*':
            j = s.find('*/', i + 2)
            j = n if j < 0 else j + 2
            blank(i, j)
            i = j
        elif c == '"':
            raw = kotlin and s.startswith('"""', i)
            q = '"""' if raw else '"'
            j = i + len(q)
            blank(i, j)
            while j < n:
                if not raw and s[j] == '\\':
                    blank(j, min(j + 2, n))
                    j += 2
                    continue
                if s.startswith(q, j):
                    blank(j, j + len(q))
                    j += len(q)
                    break
                if kotlin and s.startswith('${', j):
                    blank(j, j + 2)
                    depth = 1
                    k = j + 2
                    while k < n and depth:
                        if s[k] == '{':
                            depth += 1
                        elif s[k] == '}':
                            depth -= 1
                            if depth == 0:
                                break
                        k += 1
                    if k < n:
                        blank(k, k + 1)
                    j = k + 1
                    continue
                if not raw and s[j] == '\n':
                    break
                blank(j, j + 1)
                j += 1
            i = j
        elif c == "'":
            j = i + 1
            while j < n and s[j] != "'" and s[j] != '\n':
                j += 2 if s[j] == '\\' else 1
            blank(i, min(j + 1, n))
            i = j + 1
        else:
            i += 1
    return ''.join(out)


def match_brace(s, open_pos):
    depth = 0
    for k in range(open_pos, len(s)):
        if s[k] == '{':
            depth += 1
        elif s[k] == '}':
            depth -= 1
            if depth == 0:
                return k
    return len(s)


CLASS_RE = re.compile(r'\b(class|interface|object|enum\s+class)\s+([A-Za-z_]\w*)|\b(object)\s*(?=:)|\b(new)\s+(?=[\w.]+\s*(?:<[^;(){}]*>)?\s*\()')


class SrcFile:
    def __init__(self, path):
        self.path = path
        self.rel = os.path.relpath(path, ROOT)
        self.kotlin = path.endswith('.kt')
        with open(path, encoding='utf-8', errors='replace') as f:
            self.raw = f.read()
        self.code = strip_code(self.raw, self.kotlin)
        m = re.search(r'^\s*package\s+([\w.]+)', self.code, re.M)
        self.package = m.group(1) if m else ''
        self.imports = {}
        self.star_imports = []
        for m in re.finditer(r'^\s*import\s+(static\s+)?([\w.]+)(\.\*)?(?:\s+as\s+(\w+))?\s*;?\s*$', self.raw, re.M):
            if m.group(3):
                self.star_imports.append(m.group(2))
            else:
                self.imports[m.group(4) or m.group(2).rsplit('.', 1)[-1]] = m.group(2)
        # class regions
        self.classes = []   # (name, start, body_open, body_close, header)
        for m in CLASS_RE.finditer(self.code):
            # the body starts at the first '{' after the header, unless a ';' or a new declaration comes first
            k = m.end()
            depth = 0
            body = None
            while k < len(self.code):
                ch = self.code[k]
                if ch == '(':
                    depth += 1
                elif ch == ')':
                    depth -= 1
                elif depth == 0 and ch == '{':
                    body = k
                    break
                elif depth == 0 and ch in ';':
                    break
                elif depth == 0 and ch == '\n' and self.kotlin:
                    # kotlin class without body: stop when the next line starts a declaration
                    rest = self.code[k + 1:k + 200]
                    if re.match(r'\s*(class|fun|val|var|object|interface|@|private|public|internal|override|data|open|abstract|enum|companion|inner|sealed|\})', rest):
                        if not re.match(r'\s*[:,{(]', rest):
                            break
                k += 1
            if body is None:
                continue
            close = match_brace(self.code, body)
            if m.group(4):
                # java anonymous class: "new X(...) {" only
                seg = self.code[m.end():body]
                if not re.match(r'\s*[\w.]+\s*(?:<[^;{}]*>)?\s*\([^;{}]*\)\s*$', seg, re.S):
                    continue
            name = m.group(2) or '<anon>'
            self.classes.append((name, m.start(), body, close, self.code[m.end():body]))

    def class_at(self, pos):
        """innermost class (index) containing pos"""
        best = None
        for i, (name, st, bo, bc, hdr) in enumerate(self.classes):
            if bo <= pos <= bc:
                if best is None or bo > self.classes[best][2]:
                    best = i
        return best

    def class_chain(self, pos):
        chain = []
        for i, (name, st, bo, bc, hdr) in enumerate(self.classes):
            if bo <= pos <= bc:
                chain.append(i)
        chain.sort(key=lambda i: -self.classes[i][2])
        return chain

    def own_ranges(self, ci):
        """ranges of class ci's body without its nested classes' bodies"""
        name, st, bo, bc, hdr = self.classes[ci]
        holes = []
        for j, (n2, st2, bo2, bc2, h2) in enumerate(self.classes):
            if j != ci and bo < st2 and bc2 <= bc:
                holes.append((st2, bc2))
        holes.sort()
        ranges = []
        cur = st
        for a, b in holes:
            if a < cur:
                cur = max(cur, b)
                continue
            ranges.append((cur, a))
            cur = b
        ranges.append((cur, bc))
        return ranges

    def resolve_type(self, t, classes_by_simple):
        t = t.strip().rstrip('?').strip()
        t = re.sub(r'<.*>$', '', t)
        if not t:
            return None
        if '.' in t:
            first = t.split('.')[0]
            if first in self.imports:      # Outer.Inner
                return self.imports[first] + t[len(first):]
            if t.split('.')[0][:1].islower():
                return t
            return None
        if t in self.imports:
            return self.imports[t]
        for fqn in KNOWN:
            if simple(fqn) == t and fqn.startswith(SHORT_OK_PKGS):
                return fqn
        cands = classes_by_simple.get(t, [])
        for c in cands:
            if pkg_of(c) == self.package:
                return c
        for sp in self.star_imports:
            for c in cands:
                if pkg_of(c) == sp:
                    return c
        for fqn in KNOWN:
            if simple(fqn) == t:
                return fqn
        if len(cands) >= 1:
            return cands[0]
        return None


# ---------------------------------------------------------------------------------------------
# Project classes (for custom views)
# ---------------------------------------------------------------------------------------------
class Project:
    def __init__(self):
        self.files = []
        for base in (SRC, STUBS):
            if not os.path.isdir(base):
                continue
            for dp, dn, fn in os.walk(base):
                dn.sort()
                for f in sorted(fn):
                    if f.endswith('.java') or f.endswith('.kt'):
                        try:
                            self.files.append(SrcFile(os.path.join(dp, f)))
                        except Exception as e:
                            print('skip', f, e, file=sys.stderr)
        self.parent = dict(KNOWN)
        self.members = defaultdict(set)     # fqn -> declared member names
        self.by_simple = defaultdict(list)
        self.by_fqn_file = {}
        decls = []
        for sf in self.files:
            for ci, (name, st, bo, bc, hdr) in enumerate(sf.classes):
                # nested: Outer.Inner
                outer = [sf.classes[j][0] for j in sf.class_chain(st)[::-1] if j != ci and sf.classes[j][2] < st]
                fqn = '.'.join([sf.package] + outer + [name]) if sf.package else '.'.join(outer + [name])
                self.by_simple[name].append(fqn)
                self.by_fqn_file[fqn] = (sf, ci)
                decls.append((sf, ci, fqn, hdr))
        self.abstract = set()
        for sf, ci, fqn, hdr in decls:
            name, st, bo, bc, h = sf.classes[ci]
            if re.search(r'\babstract\s+(?:\w+\s+)*$', sf.code[max(0, st - 80):st]):
                self.abstract.add(fqn)
        for sf, ci, fqn, hdr in decls:
            sup = None
            if sf.kotlin:
                m = re.search(r':\s*([\w.]+)\s*(?:<[^>]*>)?\s*\(', hdr) or re.search(r':\s*([\w.]+)', hdr)
                if m:
                    sup = m.group(1)
            else:
                m = re.search(r'\bextends\s+([\w.]+)', hdr)
                if m:
                    sup = m.group(1)
            if sup:
                r = sf.resolve_type(sup, self.by_simple)
                if r:
                    self.parent.setdefault(fqn, r)
            # members
            for rng in sf.own_ranges(ci):
                body = sf.code[rng[0]:rng[1]]
                for m in re.finditer(r'\bfun\s+(?:<[^>]*>\s*)?(\w+)\s*\(', body):
                    self.members[fqn].add(m.group(1))
                for m in re.finditer(r'\b(?:val|var)\s+(\w+)\s*[:=]', body):
                    self.members[fqn].add(m.group(1))
                for m in re.finditer(r'\bpublic\s+(?:final\s+|synchronized\s+|static\s+)*[\w.<>\[\], ?]+\s+(\w+)\s*[(;=]', body):
                    self.members[fqn].add(m.group(1))
            # kotlin primary-constructor properties
            if sf.kotlin:
                for m in re.finditer(r'\b(?:val|var)\s+(\w+)\s*:', hdr):
                    self.members[fqn].add(m.group(1))

    def collect_extensions(self):
        self.ext_req = {}
        for sf in self.files:
            for m in re.finditer(r'\bfun\s+(?:<[^>]*>\s*)?([A-Z][\w.]*)\??\.([a-z]\w*)\s*\(', sf.code):
                r = sf.resolve_type(m.group(1), self.by_simple)
                if r and self.is_view(r):
                    self.ext_req[m.group(2)] = r

    def ancestors(self, fqn):
        out = []
        seen = set()
        while fqn and fqn not in seen:
            seen.add(fqn)
            out.append(fqn)
            fqn = self.parent.get(fqn)
        return out

    def is_view(self, fqn):
        return V in self.ancestors(fqn)

    def viewish(self, fqn):
        """a view class, or a class outside the tree (a library not unpacked yet) named where a view goes"""
        if not fqn:
            return False
        if self.is_view(fqn):
            return True
        anc = self.ancestors(fqn)
        top = anc[-1]
        return top not in self.by_fqn_file and top not in KNOWN and '.' in top and \
            not top.startswith(('java.', 'kotlin.', 'android.content', 'android.os', 'android.graphics'))

    def is_sub(self, a, b):
        anc = self.ancestors(a)
        if b in anc:
            return True
        # a class that is not (yet) in the tree: trust the code that names it
        return anc[-1] != V and b in (V, TV, ET, VG, LL, RL, FL, IV) and a not in KNOWN

    def has_member(self, fqn, member):
        for a in self.ancestors(fqn):
            ms = self.members.get(a, ())
            if member in ms:
                return True
            if member[:1].islower():
                cap = member[:1].upper() + member[1:]
                if 'set' + cap in ms or 'get' + cap in ms or 'is' + cap in ms:
                    return True
        return False

    def custom_views(self):
        return [f for f in self.parent if f not in KNOWN and self.is_view(f)]


# ---------------------------------------------------------------------------------------------
# Layout model
# ---------------------------------------------------------------------------------------------
class ViewInfo:
    def __init__(self, vid):
        self.id = vid
        self.explicit = defaultdict(int)   # fqn -> count
        self.reqs = set()                  # least classes it must extend
        self.customs = defaultdict(int)    # candidate custom classes
        self.text = None
        self.sources = set()
        self.strong = False                # from a direct, certain source
        self.parent = None                 # id of a container view in the same layout


class Layout:
    def __init__(self, name):
        self.name = name
        self.views = OrderedDict()
        self.root_types = defaultdict(int)
        self.users = set()
        self.kinds = set()    # 'activity', 'item', 'view', 'fragment', 'dialog'

    def view(self, vid):
        if vid not in self.views:
            self.views[vid] = ViewInfo(vid)
        return self.views[vid]


LAYOUTS = OrderedDict()


def layout(name):
    if name not in LAYOUTS:
        LAYOUTS[name] = Layout(name)
    return LAYOUTS[name]


# ---------------------------------------------------------------------------------------------
# Pinned ids
# ---------------------------------------------------------------------------------------------
PIN = {}         # number -> (type, name)
def load_pinned():
    if not os.path.exists(PINNED):
        return
    with open(PINNED, encoding='utf-8') as f:
        for line in f:
            p = line.rstrip('\n').split('\t')
            if len(p) < 3 or not p[0].strip().isdigit():
                continue
            PIN[int(p[0])] = (p[1].strip(), p[2].strip())


def pinned_name(num, typ):
    t = PIN.get(int(num))
    if t and t[0] == typ:
        n = t[1]
        if n.startswith('R.' + typ + '.'):
            n = n[len('R.' + typ + '.'):]
        return n
    return None


ID_RE = r'(?:(?:R2?|R\$id)\s*\.\s*(?:id\s*\.\s*)?(\w+)|\b(2131[0-9]{6})\b)'
LAYOUT_REF_RE = re.compile(r'\b(?:R2?\s*\.\s*layout|R\$layout)\s*\.\s*(\w+)|\b(2131[0-9]{6})\b')


def id_name(m, g1=1, g2=2):
    if m.group(g1):
        return m.group(g1)
    return pinned_name(m.group(g2), 'id')


def layout_refs(sf, a=0, b=None):
    """[(pos, name)] of layouts referenced in sf.code[a:b]"""
    out = []
    code = sf.code
    b = len(code) if b is None else b
    for m in LAYOUT_REF_RE.finditer(code, a, b):
        if m.group(1):
            # R.id.x style must not match: LAYOUT_REF_RE only matches layout
            out.append((m.start(), m.group(1)))
        else:
            n = pinned_name(m.group(2), 'layout')
            if n:
                out.append((m.start(), n))
    return out


# ---------------------------------------------------------------------------------------------
# Scanning
# ---------------------------------------------------------------------------------------------
class Scanner:
    def __init__(self, proj):
        self.P = proj
        self.notes = []
        self.orphan_ids = defaultdict(set)
        self.unknown_log = []
        self.skipped_log = []
        self.synthetic_uses = []

    def add_view(self, lname, vid, explicit=None, req=None, source='', strong=False, custom=None, parent=None):
        if not vid or not re.match(r'^[A-Za-z_]\w*$', vid):
            return
        L = layout(lname)
        vi = L.view(vid)
        if explicit:
            vi.explicit[explicit] += 1
        if req:
            vi.reqs.add(req)
        if custom:
            vi.customs[custom] += 1
        if source:
            vi.sources.add(source)
        if strong:
            vi.strong = True
        if parent and parent != vid and not vi.parent:
            vi.parent = parent

    # layouts "owned" by the class containing pos: own body first, then outward
    def holder_layout(self, sf, ci, cands=None):
        """the layout inflated where class ci (a view holder) is constructed"""
        name, st, bo, bc, hdr = sf.classes[ci]
        if name == '<anon>':
            return None
        for m in re.finditer(r'\b' + re.escape(name) + r'\s*\(', sf.code):
            if st <= m.start() <= bc:
                continue
            lr = [t for t in layout_refs(sf, max(0, m.start() - 400), min(len(sf.code), m.end() + 300))
                  if cands is None or t[1] in cands]
            if lr:
                before = [t for t in lr if t[0] <= m.start()]
                return (max(before, key=lambda t: t[0]) if before else min(lr, key=lambda t: abs(t[0] - m.start())))[1]
        return None

    def layouts_for_pos(self, sf, pos, refs, depth=0):
        chain = sf.class_chain(pos)
        if chain:
            name, st, bo, bc, hdr = sf.classes[chain[0]]
            if ('Holder' in name or 'ViewHolder' in hdr or 'LayoutContainer' in hdr) and \
                    not any(any(a <= p <= b for a, b in sf.own_ranges(chain[0])) for p, n in refs):
                h = self.holder_layout(sf, chain[0])
                if h:
                    return [h]
        for ci in chain:
            rngs = sf.own_ranges(ci)
            names = []
            for p, n in refs:
                if any(a <= p <= b for a, b in rngs):
                    if n not in names:
                        names.append(n)
            if names:
                return names
        names = []
        for p, n in refs:
            if n not in names:
                names.append(n)
        if not names and chain and depth < 4:
            # the screen's layout comes from its superclass
            ci = chain[-1]
            name, st, bo, bc, hdr = sf.classes[ci]
            fqn = '.'.join(x for x in [sf.package, name] if x)
            sup = self.P.parent.get(fqn)
            if sup in self.P.by_fqn_file:
                sf2, ci2 = self.P.by_fqn_file[sup]
                return self.layouts_for_pos(sf2, sf2.classes[ci2][2] + 1, layout_refs(sf2), depth + 1)
        return names

    def binding_target_layouts(self, sf):
        """X$Inner_ViewBinding.java -> layouts of the class X.Inner in X.java / X.kt"""
        base = os.path.basename(sf.path)[:-len('_ViewBinding.java')]
        parts = base.split('$')
        d = os.path.dirname(sf.path)
        tf = None
        for ext in ('.java', '.kt'):
            p = os.path.join(d, parts[0] + ext)
            if os.path.exists(p):
                tf = self.file_index.get(p)
                break
        if tf is None:
            return [], None
        refs = layout_refs(tf)
        if len(parts) > 1:
            inner = parts[-1]
            for ci, c in enumerate(tf.classes):
                if c[0] == inner:
                    # a view holder: the layout inflated where it is constructed
                    h = self.holder_layout(tf, ci)
                    if h:
                        return [h], tf
                    return self.layouts_for_pos(tf, c[2] + 1, refs), tf
        # outer class: its own layouts (setContentView, getLayoutId)
        for ci, c in enumerate(tf.classes):
            if c[0] == parts[0]:
                return self.layouts_for_pos(tf, c[2] + 1, refs), tf
        return [n for p, n in refs], tf

    def field_type(self, sf, name, before=None):
        code = sf.code
        if sf.kotlin:
            m = re.search(r'\b(?:val|var)\s+' + re.escape(name) + r'\s*:\s*([\w.]+)', code)
            if m:
                return sf.resolve_type(m.group(1), self.P.by_simple)
            return None
        for m in re.finditer(r'([A-Z][\w.]*(?:<[^;(){}]*?>)?)\s+' + re.escape(name) + r'\s*[;=,)]', code):
            t = m.group(1)
            if t in ('return', 'new'):
                continue
            r = sf.resolve_type(t, self.P.by_simple)
            if r:
                return r
        return None

    def collect_member_votes(self):
        """member name -> {view class fqn: count}, from typed fields/vals and their uses"""
        self.member_votes = defaultdict(lambda: defaultdict(int))
        self.id_votes = defaultdict(lambda: defaultdict(int))
        looks_view = re.compile(r'(View|Layout|Text|TextView|Button|Bar|Chart|Pager|Group|Image|ImageView|Edit|EditText|Picker|Wheel|WheelView)$')
        for sf in self.P.files:
            if not sf.path.startswith(SRC):
                continue
            decl = {}
            if sf.kotlin:
                pats = [r'\b(?:val|var)\s+(\w+)\s*:\s*([A-Z][\w.]*)']
                order = (0, 1)
            else:
                pats = [r'(?:^|[;{}]|\b(?:public|private|protected|final|static))\s*([A-Z][\w.]*)\s+(\w+)\s*[;=]']
                order = (1, 0)
            for pat in pats:
                for m in re.finditer(pat, sf.code, re.M):
                    name, typ = m.group(1 + order[0]), m.group(1 + order[1])
                    fq = sf.resolve_type(typ, self.P.by_simple)
                    if not fq:
                        continue
                    if self.P.is_view(fq) and fq not in KNOWN or (len(self.P.ancestors(fq)) == 1 and looks_view.search(simple(fq))):
                        decl[name] = fq
            for name, fq in decl.items():
                self.id_votes[name][fq] += 1
                for m in re.finditer(r'(?<![\w.])' + re.escape(name) + r'\s*(?:\?|!!)?\.\s*(\w+)', sf.code):
                    self.member_votes[m.group(1)][fq] += 1

    def scan(self):
        self.collect_member_votes()
        self.file_index = {sf.path: sf for sf in self.P.files}
        for sf in self.P.files:
            if not sf.path.startswith(SRC):
                continue
            self.scan_file(sf)
        for sf in self.P.files:
            if sf.kotlin and sf.path.startswith(SRC):
                self.scan_synthetic(sf)

    # ---------------- Java / Kotlin lookups ----------------
    def scan_file(self, sf):
        code = sf.code
        refs = layout_refs(sf)
        # layout names referenced at all
        for p, n in refs:
            L = layout(n)
            L.users.add(sf.rel)
        # kinds and root types
        for m in re.finditer(r'setContentView\s*\(\s*' + r'(?:R2?\s*\.\s*layout|R\$layout)\s*\.\s*(\w+)', code):
            layout(m.group(1)).kinds.add('activity')
        for m in re.finditer(r'(?:\bgetLayout\w*\s*\([^)]*\)\s*(?::\s*Int\s*)?(?:\{\s*return\s+|=\s*)|\blayoutId\s*(?::\s*Int\s*)?=\s*|inflate\s*\(\s*(?:R2?\s*\.\s*layout|R\$layout)\s*\.\s*\w+\s*,\s*container\b)', code):
            lr = layout_refs(sf, m.start(), m.end() + 60)
            if lr:
                layout(lr[0][1]).kinds.add('activity')
        for m in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.]*(?:\([^()\n;]*\)\s*\.\s*)?\s*inflate\s*\(\s*(?:[\w.]+\s*,\s*)?' + r'(?:R2?\s*\.\s*layout|R\$layout)\s*\.\s*(\w+)', code):
            t = sf.resolve_type(m.group(1), self.P.by_simple)
            if t and self.P.is_view(t):
                layout(m.group(2)).root_types[t] += 1
        for m in re.finditer(r'inflate\s*\(\s*(?:[\w.]+\s*,\s*)?(?:R2?\s*\.\s*layout|R\$layout)\s*\.\s*(\w+)[^;\n]*\)\s*as\s+([\w.]+)', code):
            t = sf.resolve_type(m.group(2), self.P.by_simple)
            if t and self.P.is_view(t):
                layout(m.group(1)).root_types[t] += 1

        binding = sf.path.endswith('_ViewBinding.java')
        if binding:
            tl, tf = self.binding_target_layouts(sf)
            self.scan_binding(sf, tl)
            return
        # @BindView in the class itself (numeric or R.id)
        for m in re.finditer(r'@BindView\s*\(\s*' + ID_RE + r'\s*\)\s*(?:public|private|protected|\s)*([\w.]+(?:<[^>]*>)?)\s+(\w+)', code):
            vid = id_name(m) or m.group(4)
            t = sf.resolve_type(m.group(3), self.P.by_simple)
            for ln in self.layouts_for_pos(sf, m.start(), refs):
                self.add_view(ln, vid, explicit=t if t and self.P.is_view(t) else None, req=V, source=sf.rel, strong=True)
        # findViewById
        fvb = re.compile(r'(?:\(\s*([A-Z][\w.]*)\s*\)\s*)?(?:\(\s*)?((?:[\w.]+|\)|\])\s*\.\s*)?findViewById\s*(?:<\s*([\w.]+)\s*>)?\s*\(\s*' + ID_RE + r'\s*\)')
        for m in fvb.finditer(code):
            vid = id_name(m, 4, 5)
            if not vid:
                self.notes.append('%s: unnamed numeric id %s' % (sf.rel, m.group(5)))
                continue
            t = None
            if m.group(3):
                t = sf.resolve_type(m.group(3), self.P.by_simple)
            elif m.group(1):
                t = sf.resolve_type(m.group(1), self.P.by_simple)
            after = code[m.end():m.end() + 80]
            if not t:
                ma = re.match(r'\s*\)?\s*as\??\s+([\w.]+)', after)
                if ma:
                    t = sf.resolve_type(ma.group(1), self.P.by_simple)
            if not t:
                before = code[max(0, m.start() - 160):m.start()]
                mb = re.search(r'(?:\b([A-Z][\w.]*(?:<[^;]*?>)?)\s+)?(\w+)\s*(?::\s*([\w.]+)\??\s*)?=\s*$', before)
                if mb:
                    if mb.group(3):
                        t = sf.resolve_type(mb.group(3), self.P.by_simple)
                    elif mb.group(1) and mb.group(1) not in ('return',):
                        t = sf.resolve_type(mb.group(1), self.P.by_simple)
                    else:
                        t = self.field_type(sf, mb.group(2))
            if t and not self.P.viewish(t):
                t = None
            req = None
            if not t:
                ma = re.match(r'\s*\)?\s*(?:\?|!!)?\.\s*(\w+)', after)
                if ma:
                    req = MEMBER_REQ.get(ma.group(1))
            # receiver: a view id of the same layout -> nest inside it
            recv = (m.group(2) or '').strip().rstrip('.').strip()
            for ln in self.layouts_for_pos(sf, m.start(), refs):
                par = recv if recv in LAYOUTS.get(ln, Layout('')).views and re.match(r'^\w+$', recv) else None
                self.add_view(ln, vid, explicit=t, req=req or V, source=sf.rel, strong=True, parent=par)
            if not refs:
                self.orphan_ids[vid].add(sf.rel)
        # BaseViewHolder style helpers: helper.setText(R.id.x, ..), getView<T>(R.id.x)
        helper = re.compile(r'\.\s*(\w+)\s*(?:<\s*([\w.]+)\s*>)?\s*\(\s*' + ID_RE + r'\s*[,)]')
        HREQ = {'setText': TV, 'setTextColor': TV, 'setTextColorRes': TV, 'setTypeface': TV, 'linkify': TV,
                'setImageResource': IV, 'setImageDrawable': IV, 'setImageBitmap': IV, 'setChecked': CHK,
                'setProgress': PB, 'setMax': PB, 'setRating': 'android.widget.RatingBar', 'setAdapter': AV,
                'setHint': TV}
        for m in helper.finditer(code):
            meth = m.group(1)
            if meth == 'findViewById':
                continue
            vid = id_name(m, 3, 4)
            if not vid:
                continue
            t = sf.resolve_type(m.group(2), self.P.by_simple) if m.group(2) else None
            if meth == 'getView' and not t:
                before = code[max(0, m.start() - 60):m.start()]
                mc = re.search(r'\(\s*([A-Z][\w.]*)\s*\)\s*[\w.]*$', before)
                ma = re.match(r'\s*\)?\s*as\??\s+([\w.]+)', code[m.end():m.end() + 60])
                if mc:
                    t = sf.resolve_type(mc.group(1), self.P.by_simple)
                elif ma:
                    t = sf.resolve_type(ma.group(1), self.P.by_simple)
            if t and not self.P.viewish(t):
                t = None
            req = HREQ.get(meth, V)
            for ln in self.layouts_for_pos(sf, m.start(), refs):
                self.add_view(ln, vid, explicit=t, req=req, source=sf.rel, strong=True)
        # all other R.id.x (or pinned id numbers) the class names: weak ids in its layouts
        for m in re.finditer(r'\b(?:R2?\s*\.\s*id|R\$id)\s*\.\s*(\w+)|\b(2131[0-9]{6})\b', code):
            vid = m.group(1) or pinned_name(m.group(2), 'id')
            if not vid:
                continue
            lns = self.layouts_for_pos(sf, m.start(), refs)
            if not lns:
                self.orphan_ids[vid].add(sf.rel)
            # a fragment container
            cont = re.search(r'\b(?:replace|add|showFragment|switchFragment|addFragment|loadRootFragment|show\w*Fragment)\s*\(\s*$', code[max(0, m.start() - 60):m.start()])
            for ln in lns:
                if cont:
                    self.add_view(ln, vid, req=VG, source=sf.rel)
                elif vid not in layout(ln).views:
                    self.add_view(ln, vid, req=V, source=sf.rel)

    def scan_binding(self, sf, lnames):
        code = sf.code
        if not lnames:
            self.notes.append('%s: no layout found for the binding target' % sf.rel)
        pat = re.compile(r'Utils\s*\.\s*(findRequiredViewAsType|findOptionalViewAsType|findRequiredView|findOptionalView|castView)\s*\(\s*\w+\s*,\s*' + ID_RE + r'\s*,\s*"([^"]*)"(?:\s*,\s*([\w.]+)\s*\.\s*class)?')
        raw = sf.raw
        # the strings were blanked in code: use raw (same offsets)
        for m in pat.finditer(raw):
            desc = m.group(4)
            fm = re.search(r"field '(\w+)'", desc)
            vid = id_name(m, 2, 3) or (fm.group(1) if fm else None)
            if not vid:
                self.notes.append('%s: unnamed numeric id %s (%s)' % (sf.rel, m.group(3), desc))
                continue
            t = sf.resolve_type(m.group(5), self.P.by_simple) if m.group(5) else None
            if t and not self.P.viewish(t):
                t = None
            for ln in lnames:
                self.add_view(ln, vid, explicit=t, req=V, source=sf.rel, strong=True)
        for m in re.finditer(r'\b(?:R2?\s*\.\s*id|R\$id)\s*\.\s*(\w+)|\b(2131[0-9]{6})\b', code):
            vid = m.group(1) or pinned_name(m.group(2), 'id')
            if not vid:
                continue
            if not lnames:
                self.orphan_ids[vid].add(sf.rel)
            for ln in lnames:
                self.add_view(ln, vid, req=V, source=sf.rel)

    # ---------------- Kotlin synthetic ----------------
    def kotlin_declared(self, sf):
        code = sf.code
        d = set()
        for pat in (r'\b(?:val|var)\s+(\w+)', r'\bfun\s+(?:<[^>]*>\s*)?(?:[\w.<>?]+\.)?(\w+)\s*\(',
                    r'[(,]\s*(?:(?:vararg|noinline|crossinline|private|override|public|internal|protected|val|var)\s+)*(\w+)\s*:\s*[\w(]',
                    r'\bfor\s*\(\s*(\w+)\s+in\b', r'\bcatch\s*\(\s*(\w+)\s*:',
                    r'\b(?:class|object|interface)\s+(\w+)'):
            for m in re.finditer(pat, code):
                d.add(m.group(1))
        for m in re.finditer(r'\b(?:val|var)\s*\(([^)]*)\)', code):
            for x in m.group(1).split(','):
                d.add(x.strip().split(':')[0].strip())
        # lambda params  { a, b ->   { (a, b) ->
        for m in re.finditer(r'\{\s*([\w\s,:<>?.()]*?)\s*->', code):
            for x in re.split(r'[,()]', m.group(1)):
                x = x.strip().split(':')[0].strip()
                if re.match(r'^\w+$', x):
                    d.add(x)
        for k, v in sf.imports.items():
            d.add(k)
        return d

    def scan_synthetic(self, sf):
        imports = []   # (layout, is_view, explicit_name_or_None)
        for m in re.finditer(r'^\s*import\s+kotlinx\.android\.synthetic\.main\.(\w+)(\.view)?\.(\*|\w+)', sf.raw, re.M):
            imports.append((m.group(1), bool(m.group(2)), None if m.group(3) == '*' else m.group(3)))
        if not imports:
            return
        code = re.sub(r'(?m)^[ \t]*(import|package)\b.*$', lambda m: ' ' * len(m.group(0)), sf.code)
        for ln, isv, nm in imports:
            L = layout(ln)
            L.users.add(sf.rel)
            if isv:
                L.kinds.add('view')
        declared = self.kotlin_declared(sf)
        explicit_names = {nm: ln for ln, isv, nm in imports if nm}
        star_plain = [ln for ln, isv, nm in imports if not nm and not isv]
        star_view = [ln for ln, isv, nm in imports if not nm and isv]
        refs = layout_refs(sf)

        uses = defaultdict(lambda: {'members': [], 'bare': 0, 'dotted': 0, 'pos': [], 'recv': set(), 'ctx': []})
        for m in re.finditer(r'(?<![\w$])([A-Za-z_]\w*)\b', code):
            ident = m.group(1)
            if ident in KOTLIN_KEYWORDS or ident[0].isupper():
                continue
            s = m.start()
            pre = code[max(0, s - 3):s]
            prestrip = code[max(0, s - 40):s].rstrip()
            post = code[m.end():m.end() + 120]
            if prestrip.endswith('::') or prestrip.endswith('@'):
                continue
            if re.search(r'\bR2?\s*\.\s*\w+\s*\.$', prestrip):
                continue
            if re.match(r'\s*[({]', post) or re.match(r'\s*<[\w.<>?, ]*>\s*\(', post):
                continue
            if re.match(r'\s*:(?!:)', post) or re.match(r'\s*=(?!=)', post):
                continue
            if re.match(r'\s*@', post):
                continue
            dotted = prestrip.endswith('.') and not prestrip.endswith('..')
            if ident in explicit_names:
                pass
            elif ident in declared or ident in NOT_IDS:
                if not dotted or ident in NOT_IDS:
                    continue
            mem = re.match(r'\s*(?:\?|!!)?\.\s*(\w+)(\s*(?:\(|\{|=(?!=)|<)?)', post)
            u = uses[ident]
            if mem:
                u['members'].append((mem.group(1), mem.group(2).strip()))
                u['ctx'].append(post[:100])
            else:
                u['ctx'].append(post[:100])
            u.setdefault('dpos', [])
            u.setdefault('bpos', [])
            (u['dpos'] if dotted else u['bpos']).append(s)
            if dotted:
                u['dotted'] += 1
                rm = re.search(r'([\w)\]!?]+)\s*\??\.\s*$', prestrip)
                u['recv'].add(rm.group(1).rstrip('!?') if rm else '')
                u.setdefault('recvpos', {})[s] = rm.group(1).rstrip('!?') if rm else ''
            else:
                u['bare'] += 1
            u['pos'].append(s)

        VIEW_RECV = re.compile(r'^(?:itemView|view|v|it|root|rootView|contentView|containerView|convertView|'
                               r'headView|headerView|footerView|emptyView|popupView|dialogView|mView|layout|'
                               r'inflate|\w*[Vv]iew\w*|\)|\w*[Ll]ayout\w*|\w*[Hh]ead\w*|\w*[Ff]oot\w*|holder|helper|'
                               r'\w+Binding|ll_\w+|rl_\w+|fl_\w+|cl_\w+|\w*[Cc]ontainer\w*|\w*[Pp]op\w*)$')
        for ident, u in uses.items():
            members = [mm for mm, _ in u['members']]
            known_members = [mm for mm in members if mm in MEMBER_REQ or mm in AMBIG_ADAPTER or mm in AMBIG_CHECKED_LISTENER or mm in AMBIG_REFRESH]
            looks = bool(VIEW_NAME_RE.match(ident)) or '_' in ident and not ident.isupper() or bool(VIEW_SUFFIX_RE.search(ident))
            if ident in explicit_names:
                targets = [explicit_names[ident]]
            else:
                bare_ok = u['bare'] > 0 and (known_members or looks) and not re.match(r'^m[A-Z]', ident) or \
                    (u['bare'] > 0 and re.match(r'^m[A-Z]', ident) and known_members and looks)
                dot_ok = u['dotted'] > 0 and star_view and (known_members or looks) and \
                    any(VIEW_RECV.match(r or '') for r in u['recv'])
                if u['bare'] > 0 and not bare_ok and not dot_ok:
                    continue
                if u['bare'] == 0 and not dot_ok:
                    continue
                if ident in declared and not dot_ok:
                    continue
                # unknown members only and no view-like name: skip (a bean, an inherited field)
                if members and not known_members and not looks:
                    if u['bare'] > 0 and ident not in declared:
                        self.skipped_log.append('%s: %s .%s' % (sf.rel, ident, ' .'.join(sorted(set(members)))))
                    continue
                if not members and not looks:
                    continue
                targets = []
                if u['bare'] > 0 and bare_ok:
                    ub = dict(u); ub['pos'] = u['bpos']; ub['dotted'] = 0
                    targets += self.pick_synthetic_layout(sf, ident, ub, star_plain, star_view, refs, False)
                if dot_ok:
                    ud = dict(u); ud['pos'] = u['dpos']; ud['bare'] = 0
                    targets += [t for t in self.pick_synthetic_layout(sf, ident, ud, star_plain, star_view, refs, True) if t not in targets]
            if u['bare'] > 0 and len(star_plain) > 1:
                self.synthetic_uses.append((sf.rel, ident, tuple(star_plain), tuple(targets)))
            if u['dotted'] > 0 and len(star_view) > 1:
                self.synthetic_uses.append((sf.rel, ident, tuple(star_view), tuple(targets)))
            explicit, req, custom = self.infer_kotlin_type(sf, ident, u)
            for ln in targets:
                self.add_view(ln, ident, explicit=explicit, req=req, custom=custom, source=sf.rel, strong=True)

    def pick_synthetic_layout(self, sf, ident, u, star_plain, star_view, refs, only_view):
        cands = star_view if only_view else (star_plain or star_view)
        if not only_view and star_plain and star_view and u['dotted'] > 0 and u['bare'] == 0:
            cands = star_view
        if len(cands) <= 1:
            return cands
        # several layouts of the same kind: the one owned by the class where the id is used
        votes = defaultdict(int)
        for p in u['pos']:
            recv = u.get('recvpos', {}).get(p) if only_view else None
            if recv is None and star_view:
                # a bare use inside  x.run { } / x.apply { } / with(x) { }
                best = None
                for m in re.finditer(r'(\w+|\))\s*(?:\?|!!)?\.\s*(?:run|apply|also|let)\s*\{|\bwith\s*\(\s*(\w+)\s*\)\s*\{', sf.code[:p]):
                    ob = m.end() - 1
                    if match_brace(sf.code, ob) >= p:
                        best = m.group(1) or m.group(2)
                        if best == ')':
                            ls = sf.code.rfind('\n', 0, m.start()) + 1
                            lr = [n for q, n in layout_refs(sf, ls, m.end()) if n in cands]
                            best = ('@' + lr[-1]) if lr else None
                if best and best.startswith('@'):
                    votes[best[1:]] += 3
                    continue
                if best:
                    recv = best
            if recv and re.match(r'^\w+$', recv):
                hit = None
                for m in re.finditer(r'\b(?:(?:val|var)\s+' + re.escape(recv) + r'\b|' + re.escape(recv) + r'\s*=(?!=))[^\n]*?(?:R2?\s*\.\s*layout|R\$layout)\s*\.\s*(\w+)', sf.code):
                    if m.group(1) in cands and m.start() < p:
                        hit = m.group(1)
                if hit:
                    votes[hit] += 3
                    continue
            owned = [n for n in self.layouts_for_pos(sf, p, refs) if n in cands]
            # a LayoutContainer / ViewHolder class: the layout inflated where it is constructed
            ci = sf.class_at(p)
            if ci is not None:
                name, st, bo, bc, hdr = sf.classes[ci]
                if 'LayoutContainer' in hdr or 'ViewHolder' in hdr or 'Holder' in name:
                    best = self.holder_layout(sf, ci, cands)
                    if best:
                        owned = [best]
            for n in owned[:1]:
                votes[n] += 1
        if votes:
            return [max(votes, key=lambda k: votes[k])]
        # the layout used as the screen's content
        for p, n in refs:
            if n in cands:
                return [n]
        return cands[:1]

    def infer_kotlin_type(self, sf, ident, u):
        reqs = set()
        explicit = None
        custom = None
        members = u['members']
        names = [mm for mm, _ in members]
        unknown = []
        for mm, follow in members:
            r = MEMBER_REQ.get(mm)
            if r:
                # ambiguous few
                if mm in ('setSelection',):
                    r = ET if 'setOnItemSelectedListener' not in names and 'adapter' not in names else SPN
                if mm == 'holder' and re.search('(?i)surface', ident):
                    reqs.add(r)
                    continue
                if mm in ('start', 'pause', 'holder', 'state', 'value', 'url', 'destroy', 'onPause', 'onResume', 'min',
                          'layout', 'drawable', 'isLoading', 'x', 'y'):
                    if mm in ('layout', 'drawable', 'x', 'y'):
                        r = V
                    else:
                        unknown.append(mm)
                        continue
                reqs.add(r)
            elif mm in sf.imports and mm[:1].islower():
                pass    # an imported extension function
            elif mm in ('setOnTabSelectListener', 'setViewPager', 'setTabData', 'setCurrentTab', 'currentTab', 'getCurrentTab') and 'com.flyco.tablayout' in sf.raw:
                custom = 'com.flyco.tablayout.' + ('CommonTabLayout' if 'setTabData' in names else 'SlidingTabLayout')
            elif mm in self.P.ext_req:
                reqs.add(self.P.ext_req[mm])
            elif mm in AMBIG_ADAPTER or mm in AMBIG_CHECKED_LISTENER or mm in AMBIG_REFRESH or mm in ANY_MEMBERS:
                pass
            elif follow == '' and ('_' in mm or VIEW_NAME_RE.match(mm)) and re.search(re.escape(ident) + r'\s*(?:\?|!!)?\.\s*' + re.escape(mm) + r'\s*(?:\?|!!)?\.', sf.code):
                pass    # a synthetic view inside this view (a .view.* import)
            else:
                unknown.append(mm)
        ctx = ' '.join(u['ctx'])
        # text on an input
        if re.search(r'\.\s*text\s*\.\s*(clear|insert|delete|replace|append)\b', ctx) or \
           (re.match(r'^(et|edit|edt|input)', ident, re.I) and ('text' in names or 'setText' in names)):
            reqs.add(ET)
        if any(mm in AMBIG_ADAPTER for mm in names):
            if not any(r in reqs for r in (RV, VP, TAB, AV, LV, SPN, GV)):
                m = re.search(r'\badapter\s*=\s*(?:object\s*:\s*)?([\w.]+)', ctx)
                kind = None
                if m:
                    at = sf.resolve_type(m.group(1), self.P.by_simple)
                    if not at:
                        # a val of the file: its type / initializer
                        mt = re.search(r'\b(?:val|var)\s+' + re.escape(m.group(1)) + r'\s*(?::\s*([\w.]+)|=\s*(?:object\s*:\s*)?([\w.]+))', sf.code)
                        if mt:
                            at = sf.resolve_type(mt.group(1) or mt.group(2), self.P.by_simple)
                    if at:
                        anc = ' '.join(self.P.ancestors(at))
                        if 'Pager' in anc or 'Pager' in at:
                            kind = VP
                        elif 'BaseAdapter' in anc or 'ArrayAdapter' in anc or 'ListAdapter' in anc and 'recyclerview' not in anc:
                            kind = LV
                        elif 'Pager' not in at:
                            kind = RV
                if not kind:
                    if re.search(r'(?i)(vp|pager)', ident):
                        kind = VP
                    elif re.search(r'(?i)(spinner|sp_)', ident):
                        kind = SPN
                    elif re.search(r'(?i)(gv|grid)', ident) and 'layoutManager' not in names:
                        kind = RV
                    elif re.search(r'(?i)(^lv|list_?view)', ident):
                        kind = LV
                    else:
                        kind = RV
                reqs.add(kind)
        if any(mm in AMBIG_CHECKED_LISTENER for mm in names):
            if RG not in reqs and not any(self_is for self_is in reqs if self_is in (CB,)):
                m = re.search(r'setOnCheckedChangeListener\s*\{\s*(\w+)\s*,\s*(\w+)\s*->', ctx)
                if re.match(r'^rg', ident) or (m and re.search(r'(?i)id', m.group(2))) or 'RadioGroup' in ctx:
                    reqs.add(RG)
                else:
                    reqs.add(CB)
        if any(mm in AMBIG_REFRESH for mm in names):
            if SRL not in reqs and SWR not in reqs:
                if 'scwang' in sf.raw and 'swiperefreshlayout' not in sf.raw:
                    reqs.add(SRL)
                elif re.search(r'(?i)swipe', ident) or 'swiperefreshlayout' in sf.raw:
                    reqs.add(SWR)
                elif re.search(r'setOnRefreshListener\s*\{\s*\w+\s*->', ctx):
                    reqs.add(SRL)
                else:
                    reqs.add(SWR)
        if CB in reqs and RG not in reqs:
            if re.match(r'^(sw|switch)', ident, re.I):
                reqs.add(SW)
            elif re.match(r'^(rb|radio)', ident, re.I):
                reqs.add(RB)
            else:
                reqs.add(CHK)
        if re.search(r'\binto\s*\(\s*' + re.escape(ident) + r'\s*\)', sf.code) or \
           re.search(r'\b(?:load|display)\w*\([^;\n]*,\s*' + re.escape(ident) + r'\s*[,)]', sf.code) and re.match(r'^(iv|img|image)', ident, re.I):
            reqs.add(IV)
        # custom views: members that no framework class above has
        req0 = max(reqs, key=lambda r: len(self.P.ancestors(r))) if reqs else V
        if unknown and not custom:
            best = None
            bestn = 0
            known = [mm for mm in set(names) if mm in MEMBER_REQ]
            for cv in self.P.custom_views():
                if not all(self.P.is_sub(cv, MEMBER_REQ[mm]) or self.P.has_member(cv, mm) for mm in known):
                    continue
                n = sum(1 for mm in set(unknown) if self.P.has_member(cv, mm))
                if n == 0:
                    continue
                # prefer the class named in the file's imports, then name similarity
                score = n * 10 + (5 if simple(cv) in sf.imports else 0)
                if score > bestn:
                    best, bestn = cv, score
            if best and bestn >= 10 * max(1, len(set(unknown)) // 2):
                custom = best
            if not custom:
                votes = defaultdict(int)
                for mm in set(unknown):
                    forms = {mm, 'set' + mm[:1].upper() + mm[1:], 'get' + mm[:1].upper() + mm[1:]}
                    hit = set()
                    for f in forms:
                        for fq, c in self.member_votes.get(f, {}).items():
                            hit.add(fq)
                    for fq in hit:
                        votes[fq] += 1
                for fq, c in self.id_votes.get(ident, {}).items():
                    if fq in votes:
                        votes[fq] += 1
                if votes:
                    fq = max(votes, key=lambda k: votes[k])
                    if votes[fq] >= max(1, len(set(unknown)) // 2):
                        custom = fq
            if not custom:
                ex = defaultdict(int)
                for L in LAYOUTS.values():
                    vi = L.views.get(ident)
                    if vi:
                        for t, c in vi.explicit.items():
                            if t not in KNOWN:
                                ex[t] += c
                if ex:
                    custom = max(ex, key=lambda k: ex[k])
            if not custom and re.search('(?i)chart', ident):
                for dt, ch in (('CombinedData', 'CombinedChart'), ('PieData', 'PieChart'), ('BarData', 'BarChart'), ('LineData', 'LineChart')):
                    if re.search(r'\b' + dt + r'\b', sf.code):
                        if ch.replace('Chart', '').lower() in ident.lower() or dt == 'CombinedData':
                            custom = 'com.github.mikephil.charting.charts.' + ch
                            break
                if not custom:
                    for dt, ch in (('LineData', 'LineChart'), ('BarData', 'BarChart'), ('PieData', 'PieChart')):
                        if re.search(r'\b' + dt + r'\b', sf.code):
                            custom = 'com.github.mikephil.charting.charts.' + ch
                            break
            if not custom:
                # a view class the file imports whose name ends like the id (tab_layout -> XTabLayout)
                norm = ident.replace('_', '').lower()
                for simp, fq in sf.imports.items():
                    if fq.startswith(('android.', 'androidx.', 'kotlin', 'java')):
                        continue
                    if re.search(r'(View|Layout|Bar|Pager|Chart|Button|Text)$', simp):
                        tail = re.findall(r'[A-Z][a-z]+', simp)
                        if len(tail) >= 2 and norm.endswith((tail[-2] + tail[-1]).lower()):
                            custom = fq
                            break
            if not custom:
                # chart library and other library views named in imports
                for simp, fq in sf.imports.items():
                    if fq.startswith('com.github.mikephil.charting.charts.') and re.search('(?i)chart', ident):
                        if simp.lower().replace('chart', '') in ident.lower() or len([1 for f in sf.imports.values() if '.charts.' in f]) == 1:
                            custom = fq
                            break
        if unknown:
            self.unknown_log.append('%s: %s .%s -> %s' % (sf.rel, ident, ' .'.join(sorted(set(unknown))), custom or 'no class found'))
        req = max(reqs, key=lambda r: len(self.P.ancestors(r))) if reqs else V
        if req == TV and re.match(r'^(et|edit|edt|input)([_A-Z0-9]|$)', ident):
            req = ET
        return explicit, req, custom


# ---------------------------------------------------------------------------------------------
# Resolve types and write
# ---------------------------------------------------------------------------------------------
def resolve_view_type(P, vi, notes, lname):
    reqs = set(vi.reqs) or {V}
    explicit = [t for t, c in sorted(vi.explicit.items(), key=lambda x: -x[1])] + list(vi.customs)
    allc = set(explicit) | reqs
    # the deepest type that satisfies every explicit type and every use
    fits = [t for t in allc if all(P.is_sub(t, x) for x in allc)]
    if fits:
        chosen = max(fits, key=lambda t: len(P.ancestors(t)))
    elif explicit:
        ex = set(explicit)
        fits = [t for t in ex if all(P.is_sub(t, x) for x in ex)]
        chosen = max(fits, key=lambda t: len(P.ancestors(t))) if fits else explicit[0]
        if not (chosen not in KNOWN and all(P.is_sub(chosen, r) or r in (TV, ET) for r in reqs)):
            notes.append('%s/%s: types %s, uses need %s -> %s' % (lname, vi.id, sorted(ex), sorted(reqs), chosen))
    else:
        chosen = max(reqs, key=lambda t: len(P.ancestors(t)))
        notes.append('%s/%s: conflicting uses %s -> %s' % (lname, vi.id, sorted(reqs), chosen))
    CONCRETE = {VG: FL, CB: CHK, AV: LV, 'android.widget.AbsListView': LV, 'android.widget.AbsSeekBar': SB,
                'android.widget.AbsSpinner': SPN, 'android.widget.AbsoluteLayout': FL}
    if chosen in CONCRETE:
        hint = None
        for rx, t in NAME_TYPE_HINTS:
            if rx.match(vi.id) and P.is_sub(t, chosen):
                hint = t
                break
        chosen = hint or CONCRETE[chosen]
    if chosen in P.abstract:
        subs = [c for c in P.parent if c != chosen and c not in P.abstract and P.is_sub(c, chosen) and c in P.by_fqn_file]
        if subs:
            chosen = min(subs, key=lambda c: len(P.ancestors(c)))
        else:
            notes.append('%s/%s: %s is abstract and has no concrete subclass' % (lname, vi.id, chosen))
    if chosen == V:
        for rx, t in NAME_TYPE_HINTS:
            if rx.match(vi.id):
                chosen = t
                break
    return chosen


def tag_for(fqn):
    if fqn.startswith(SHORT_OK_PKGS) and fqn.count('.') == 2:
        return simple(fqn)
    return fqn


def xml_escape(s):
    return s.replace('&', '&amp;').replace('<', '&lt;').replace('>', '&gt;').replace('"', '&quot;')


def label_for(vid):
    s = re.sub(r'^(tv|btn|bt|txt|text|cb|rb|sw|ck|check|radio)_?', '', vid)
    s = re.sub(r'([a-z])([A-Z])', r'\1 \2', s).replace('_', ' ').strip()
    return s or vid


def render(P, L, notes):
    types = {}
    for vid, vi in L.views.items():
        types[vid] = resolve_view_type(P, vi, notes, L.name)
    # parents must be ViewGroups of this layout
    children = defaultdict(list)
    top = []
    for vid, vi in L.views.items():
        par = vi.parent
        if par and par in types and P.is_sub(types[par], VG) and not (P.is_sub(types[par], RV) or P.is_sub(types[par], AV) or P.is_sub(types[par], VP)):
            children[par].append(vid)
        else:
            top.append(vid)
    # root type
    root = LL
    if L.root_types:
        rt = max(L.root_types, key=lambda k: L.root_types[k])
        if P.is_sub(rt, VG):
            root = rt
        else:
            root = rt
    many = len(L.views) > 8 and 'activity' in L.kinds and root == LL
    out = ['<?xml version="1.0" encoding="utf-8"?>', MARKER]
    ind = '    '

    def attrs_for(vid, t, depth):
        a = ['android:id="@+id/%s"' % vid, 'android:layout_width="match_parent"']
        if P.is_sub(t, RV) or P.is_sub(t, VP) or P.is_sub(t, VP2) or P.is_sub(t, AV) or P.is_sub(t, WV):
            a.append('android:layout_height="wrap_content"')
            if P.is_sub(t, VP) or P.is_sub(t, VP2) or P.is_sub(t, WV):
                a[-1] = 'android:layout_height="300dp"'
        else:
            a.append('android:layout_height="wrap_content"')
        if P.is_sub(t, LL) and not P.is_sub(t, RG):
            a.append('android:orientation="vertical"')
        if P.is_sub(t, RG):
            a.append('android:orientation="horizontal"')
        if P.is_sub(t, TV) and not P.is_sub(t, ET):
            a.append('android:text="%s"' % xml_escape(label_for(vid)))
            a.append('android:textColor="#333333"')
            a.append('android:padding="4dp"')
        elif P.is_sub(t, ET):
            a.append('android:hint="%s"' % xml_escape(label_for(vid)))
            a.append('android:textColor="#333333"')
        if P.is_sub(t, IV):
            a[2] = 'android:layout_height="24dp"'
            a[1] = 'android:layout_width="24dp"'
        if t == V:
            a[2] = 'android:layout_height="1dp"'
        return a

    def emit(vid, depth):
        t = types[vid]
        tag = tag_for(t)
        a = attrs_for(vid, t, depth)
        pad = ind * depth
        kids = children.get(vid, [])
        if kids and P.is_sub(t, SCR) or kids and P.is_sub(t, NSV) or kids and 'HorizontalScrollView' in t and not P.is_sub(t, TAB):
            out.append(pad + '<%s %s>' % (tag, ' '.join(a)))
            out.append(pad + ind + '<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">')
            for k in kids:
                emit(k, depth + 2)
            out.append(pad + ind + '</LinearLayout>')
            out.append(pad + '</%s>' % tag)
        elif kids:
            out.append(pad + '<%s %s>' % (tag, ' '.join(a)))
            for k in kids:
                emit(k, depth + 1)
            out.append(pad + '</%s>' % tag)
        else:
            out.append(pad + '<%s %s />' % (tag, ' '.join(a)))

    ns = 'xmlns:android="%s"' % ANDROID_NS
    rtag = tag_for(root)
    if many:
        out.append('<ScrollView %s android:layout_width="match_parent" android:layout_height="match_parent">' % ns)
        out.append(ind + '<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">')
        for vid in top:
            emit(vid, 2)
        out.append(ind + '</LinearLayout>')
        out.append('</ScrollView>')
    else:
        extra = ' android:orientation="vertical"' if P.is_sub(root, LL) else ''
        if not P.is_sub(root, VG):
            # the code casts the root to a plain view: no children possible
            a = ''
            if P.is_sub(root, TV):
                a = ' android:text="%s" android:textColor="#333333"' % xml_escape(label_for(L.name))
            out.append('<%s %s android:layout_width="match_parent" android:layout_height="wrap_content"%s />' % (rtag, ns, a))
            if top:
                notes.append('%s: root is %s, views dropped: %s' % (L.name, root, top))
        else:
            out.append('<%s %s android:layout_width="match_parent" android:layout_height="%s"%s>' % (
                rtag, ns, 'match_parent' if 'activity' in L.kinds else 'wrap_content', extra))
            for vid in top:
                emit(vid, 1)
            out.append('</%s>' % rtag)
    return '\n'.join(out) + '\n'


def main():
    dry = '--dry' in sys.argv
    report = None
    if '--report' in sys.argv:
        report = sys.argv[sys.argv.index('--report') + 1]
    load_pinned()
    P = Project()
    P.collect_extensions()
    S = Scanner(P)
    S.scan()
    # (c) every pinned layout gets a file, even when no view is known
    for num, (typ, name) in PIN.items():
        if typ == 'layout':
            layout(name[len('R.layout.'):] if name.startswith('R.layout.') else name)
    notes = S.notes
    # a name used through several star imports of one kind must be in one of them only (else ambiguous)
    for rel, ident, cands, targets in S.synthetic_uses:
        has = [c for c in cands if ident in LAYOUTS[c].views]
        if len(has) > 1:
            for c in has:
                if c not in targets and not LAYOUTS[c].views[ident].strong:
                    del LAYOUTS[c].views[ident]
            has = [c for c in cands if ident in LAYOUTS[c].views]
            if len(has) > 1:
                notes.append('%s: %s is in %s (ambiguous synthetic import)' % (rel, ident, ', '.join(has)))
    # synthetic clashes: an id used by a file must be in one of the same-kind star imports only
    os.makedirs(LAYOUT_DIR, exist_ok=True)
    written = kept = 0
    for name in sorted(LAYOUTS):
        if not re.match(r'^[a-z0-9_]+$', name):
            notes.append('bad layout name %s' % name)
            continue
        L = LAYOUTS[name]
        text = render(P, L, notes)
        path = os.path.join(LAYOUT_DIR, name + '.xml')
        if os.path.exists(path):
            with open(path, encoding='utf-8', errors='replace') as f:
                old = f.read()
            if MARKER not in old:
                kept += 1
                continue
            if old == text:
                written += 1
                continue
        if not dry:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)
        written += 1
    summary = 'layouts: %d generated, %d hand-kept; pinned ids loaded: %d; orphan R.id names: %d' % (
        written, kept, len(PIN), len([k for k in S.orphan_ids if not any(k in L.views for L in LAYOUTS.values())]))
    print(summary)
    if report:
        with open(report, 'w', encoding='utf-8') as f:
            f.write(summary + '\n')
            for n in notes:
                f.write(n + '\n')
            f.write('\n# Kotlin synthetic ids with members no framework class has:\n')
            for n in S.unknown_log:
                f.write(n + '\n')
            f.write('\n# Kotlin names used bare with members only, not taken as views (check):\n')
            for n in S.skipped_log:
                f.write(n + '\n')
            f.write('\n# R.id names used outside any class with a layout and not in any layout:\n')
            for k in sorted(S.orphan_ids):
                if not any(k in L.views for L in LAYOUTS.values()):
                    f.write('%s\t%s\n' % (k, ','.join(sorted(S.orphan_ids[k]))))


if __name__ == '__main__':
    main()
