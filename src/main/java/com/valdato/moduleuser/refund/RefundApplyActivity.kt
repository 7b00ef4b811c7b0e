/*
 * Runs a refund-request screen where the user enters an explanation, attaches up to three photos
 * and submits them with the order id passed in the Intent. A photo comes from the camera (request
 * 1) or the gallery (request 2). onActivityResult turns it into a file path, compressImages
 * shrinks it off the main thread and swaps it into the grid list mDatas, and uploadImages posts
 * it. The returned server path is recorded in mPicList and uploadedPaths. Deleting a tile clears
 * it from all three collections, so submitRefund sends only server paths still shown, joined with
 * commas.
 */
package com.valdato.moduleuser.refund

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.previewlibrary.GPreviewBuilder
import com.tbruyelle.rxpermissions2.RxPermissions
import com.valdato.modulecommon.base.BaseActivity
import com.valdato.modulecommon.entity.ImageInfo
import com.valdato.modulecommon.widget.NoScrollRecycleView
import com.valdato.modulenetwork.entity.BaseResponse
import com.valdato.moduleuser.R
import com.valdato.moduleuser.dialog.ModifyPictureDialog
import com.valdato.moduleuser.entity.PhotoUrl

import app.net.core.image.select.util.UriUtils
import app.net.json.JsonCallback
import text.util.StringUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import org.json.JSONObject

import top.zibin.luban.Luban

class RefundApplyActivity : BaseActivity() {

    /**
     * Set by takePhoto before the camera starts and read back for request code 1, because that
     * result branch never looks at the returned Intent.
     */
    private var photoPath: String? = null//拍照获取的照片地址
    private lateinit var mAdapter: PhotoAdapter//图片适配器
    private lateinit var layoutManager: GridLayoutManager//栅格管理器

    private var rxPermissions: RxPermissions? = null

    private var mPosition: Int = 0//当前点击图片的位置
    /**
     * Recomputed on each delete; after the scan it reflects only the last item of mDatas, which is
     * where the placeholder sits.
     */
    private var hasAddPhoto: Boolean = false//是否存在“添加”图标
    private var picUrls: String = ""//要上传的图片路径
    /**
     * Local paths of compressed images plus the "addphoto" marker tile; the adapter is bound to
     * this same list, so every change here must be followed by a notify call.
     */
    private var mDatas = mutableListOf<String>()//显示的图片地址
    /**
     * Server paths in upload order; feeds both the large-image preview and the refundVoucher
     * field.
     */
    private var mPicList = mutableListOf<String>()//已经上传成功的图片
    /**
     * Maps a compressed local path to its server path so a deleted tile can find which entry of
     * mPicList to drop.
     */
    private val uploadedPaths = mutableMapOf<String, String>()//显示的图片地址对应的上传地址
    private var refundCause: String? = "" //退款原因


    private var orderId: String? = "" //订单ID


    override fun getContentLayoutId(): Int {
        return R.layout.refund_activity
    }

    @SuppressLint("SimpleDateFormat")
    fun takePhoto() {
        //Environment类是获取SD路径的类
        val data = Date(System.currentTimeMillis());
        val simpleDateFormat = SimpleDateFormat("yyyyMMddhhmmss");
        // The file sits at the external storage root and is named from the current time down to
        // the second.
        photoPath = Environment.getExternalStorageDirectory().toString() + "/" + simpleDateFormat.format(data) + ".jpg"
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getFileUri(this, File(photoPath)))
        startActivityForResult(intent, 1)
    }

    fun pickPhoto() {
        val photoIntent: Intent? = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Request code 2 routes the result to the gallery branch, which reads the picked Uri from
        // the result Intent.
        startActivityForResult(photoIntent, 2)
    }

    override fun initView(savedInstanceState: Bundle?) {
        readIntentExtras()
        setCenterTitle("申请退款")
        rxPermissions = RxPermissions(this)//权限申请的类
        rxPermissions?.setLogging(true)

        // Three columns, so the three allowed photos fill exactly one row.
        layoutManager = GridLayoutManager(this, 3)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        val rvPhoto = findViewById<NoScrollRecycleView>(R.id.rvPhoto)
        rvPhoto.layoutManager = layoutManager

        // Seeds the marker so the grid starts with only the add tile.
        mDatas.add("addphoto")
        mAdapter = PhotoAdapter(R.layout.refund_photo_item, mDatas)
        findViewById<NoScrollRecycleView>(R.id.rvPhoto).adapter = mAdapter
        // Only these child ids trigger the listener below: the delete button and the image itself.
        mAdapter.addChildClickViewIds(R.id.IBtnDelete, R.id.ivImage)

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mPosition = position
            when (view.id) {
                //  删除图片
                R.id.IBtnDelete -> {
                    var removedPath: String? = null
                    if (mDatas.isNotEmpty()) {
                        removedPath = mDatas.removeAt(position)
                    }

                    if (mPicList.isNotEmpty()) {
                        // Removing the mapping yields the server path, which is then dropped from
                        // mPicList; a tile whose upload has not finished has no mapping, so
                        // nothing is removed.
                        removedPath?.let { uploadedPaths.remove(it) }?.let { mPicList.remove(it) }
                    }

                    adapter.notifyItemRemoved(position)//刷新被删除的地方
                    // Rebinds every item after the gap so their adapter positions stay current for
                    // later clicks.
                    adapter.notifyItemRangeChanged(position, adapter.itemCount) //刷新被删除数据，以及其后面的数据

                    // Example: three photos and no marker; deleting one leaves two photos, the
                    // last item is not the marker, so the marker is appended and the list is back
                    // to three items.
                    if (mDatas.size < 3) {
                        mDatas.forEach { path ->
                            hasAddPhoto = TextUtils.equals("addphoto", path)
                        }
                        if (hasAddPhoto) return@setOnItemChildClickListener
                        mDatas.add("addphoto")
                        adapter.notifyItemInserted(mDatas.size - 1)
                    }
                }
                //  查看大图
                R.id.ivImage -> {
                    // Tapping the marker opens the camera/gallery chooser instead of the preview.
                    if ((adapter.getItem(position) as String?)?.equals("addphoto") == true) {
                        ModifyPictureDialog()
                                .apply {
                                    setModifyOnClickListener(object : ModifyPictureDialog.ModifyPictureListener {
                                        override fun modifyPictureClick(type: Int) {
                                            // RxPermissions emits a single true only when every
                                            // listed permission is granted.
                                            rxPermissions?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA)
                                                    ?.subscribe { granted ->
                                                        if (granted) {
                                                            // Type 0 means camera; any other value opens the
                                                            // gallery.
                                                            if (type != 0) {
                                                                pickPhoto()
                                                            } else {
                                                                takePhoto()
                                                            }
                                                        } else {
                                                            showShortMessage("权限被拒绝")
                                                        }
                                                    }
                                        }
                                    })
                                }
                                .show(supportFragmentManager, ModifyPictureDialog::class.java.simpleName)

                    } else {
                        // Only uploaded images can be previewed; each ImageInfo is built from its
                        // server path under the file host.
                        if (mPicList.isNotEmpty()) {
                            imageInfos.clear()
                            //点击了之后，获取所有已添加照片的位置信息
                            mPicList.forEach { path ->
                                val imageInfo = ImageInfo("http://files.example/${path}")
                                val location = Rect()
                                imageInfo.setBounds(location)
                                imageInfos.add(imageInfo)
                            }
                            // Fills in screen rects for entries whose views are laid out; the rest
                            // keep the empty Rect made above.
                            refreshImageBounds(layoutManager.findFirstVisibleItemPosition())
                            // The preview opens at index 0 whichever image was tapped.
                            GPreviewBuilder.from(this)
                                    .setData(imageInfos)
                                    .setCurrentIndex(0)//点击选中的是哪个
                                    .setSingleShowType(true)
                                    .setSingleFling(true)
                                    .setDrag(true)
                                    .setType(GPreviewBuilder.IndicatorType.Number)
                                    .start()
                        }
                    }
                }
            }
        }
        findViewById<EditText>(R.id.editExplain).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // For example, 37 characters shows "37/200".
                    findViewById<TextView>(R.id.tv_count).setText("${it.length}/200")
                }
            }
        })
        bindSubmitClick()
    }

    fun readIntentExtras() {
        val intent = intent
        // getStringExtra returns null for a missing key; org.json's put with a null value removes
        // the key, so orderId would then be left out of the request.
        refundCause = intent.getStringExtra("key_cause")
        orderId = intent.getStringExtra("key_order_id")
    }

    fun joinUploadedPaths() {
        // Reset on each call so repeated submits do not pile up paths.
        picUrls = ""
        // Each path gets a trailing comma, e.g. two uploads give "a.jpg,b.jpg,".
        mPicList.forEach { path ->//遍历所有添加照片的地址
            picUrls += "$path,"
        }
    }

    fun submitRefund() {
        joinUploadedPaths()
        val jsonObj = JSONObject().apply {
            put("orderId", orderId)
            put("refundExplain", findViewById<EditText>(R.id.editExplain).text.toString())

            // The final comma is cut off, so "a.jpg,b.jpg," is sent as "a.jpg,b.jpg"; with no
            // uploads an empty string is sent.
            if (StringUtils.isEmpty(picUrls)) {
                put("refundVoucher", "")
            } else {
                if (picUrls.isNotEmpty())
                    put("refundVoucher", picUrls.substring(0, picUrls.length - 1))
                else put("refundVoucher", "")
            }
        }
        OkGo.post<BaseResponse<String>>("http://service.example/charging/operate/authc/user/app/applicationForDrawback")
            .tag(this)
            .upJson(jsonObj)
            .execute(object : JsonCallback<BaseResponse<String>>() {
                override fun onSuccess(response: Response<BaseResponse<String>>?) {
                    val body = response?.body()
                    body?.let {
                        // On success the screen closes; on failure the server's description is
                        // shown; a null body is ignored.
                        if (body.result) {
                            showShortMessage("提交成功了")
                            finish()
                        } else {
                            showShortMessage(body.resultDesc)
                        }
                    }
                }
            })
    }

    fun bindSubmitClick() {
        findViewById<TextView>(R.id.tvRefundOk).setOnClickListener { submitRefund() }
    }

    @SuppressLint("Recycle")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    photoPath?.let { handleImageUri(Uri.fromFile(File(it))) }
                }
                2 -> {  // 打开相册之后返回
                    data?.data?.let { uri -> handleImageUri(uri) }
                }
                // Handled the same way as code 2.
                3 -> {
                    data?.data?.let { uri -> handleImageUri(uri) }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    fun compressImages(list: List<String>?) {
        // Null or empty input does nothing.
        if (list == null || list.isEmpty()) return

        // Luban's get() compresses synchronously, so it runs on the IO scheduler, and the result
        // comes back on the main thread to touch mDatas and the adapter.
        Observable.just(list)
            .observeOn(Schedulers.io())
            .map { t ->
                return@map Luban.with(this)
                    .load(t)
                    .get()
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<List<File>> {
                override fun accept(t: List<File>) {
                    val imgPaths = mutableListOf<String>()

                    for (file in t) {
                        imgPaths.add(file.path)
                        // Drops the last item (the marker), appends the file and re-adds the
                        // marker while under three items; e.g. ["p1","p2","addphoto"] becomes
                        // ["p1","p2","p3"] with no marker.
                        mDatas.removeAt(mDatas.size - 1)
                        mDatas.add(file.path)
                        if (mDatas.size < 3) {
                            mDatas.add("addphoto")
                        }
                    }
                    mAdapter.notifyDataSetChanged()//view就会更新
                    // Only the newly compressed paths are uploaded, not the whole grid.
                    uploadImages(imgPaths)//上传图片


                }
            }, Consumer<Throwable> {
                // A compression error leaves mDatas untouched and only shows the failure message.
                showShortMessage("图片添加失败")
            })
    }

    fun uploadImages(imgPaths: List<String>?) {
        val request = OkGo.post<BaseResponse<PhotoUrl>>("http://service.example/corp/fileUpload/logo")
                .tag(this)
                .isMultipart(true)
        if (imgPaths != null && imgPaths.isNotEmpty()) {
            for (path in imgPaths) {
                // Every file goes under the same "file" part name in one multipart request.
                request.params("file", File(path))
            }
        }
        request.execute(object : JsonCallback<BaseResponse<PhotoUrl>>() {
            override fun onError(response: com.lzy.okgo.model.Response<BaseResponse<PhotoUrl>>) {
                super.onError(response)
                showShortMessage("图片添加失败")
            }

            override fun onSuccess(response: com.lzy.okgo.model.Response<BaseResponse<PhotoUrl>>?) {
                val body = response?.body()
                // A null body is dropped silently, with no message.
                if (body == null) {
                    return
                }
                if (!body.result) {
                    showShortMessage("图片添加失败")
                    return
                }
                if (body.data == null) {
                    showShortMessage("图片添加失败")
                    return
                }
                // The one returned filePath is mapped to every local path in this batch;
                // handleImageUri builds one-file batches, so each local path gets its own server
                // path.
                if (!StringUtils.isEmpty(body.data?.filePath)) {
                    body.data?.filePath?.let {
                        mPicList.add(it)
                        imgPaths?.forEach { local -> uploadedPaths[local] = it }
                    }
                }
            }
        })
    }

    /**
     * 大图的时候刷新图片的位置
     */
    fun refreshImageBounds(fromIndex: Int) {
        // Index i is used both as an adapter position and as an index into imageInfos.
        for (i in fromIndex until imageInfos.size) {
            val holder = layoutManager.findViewByPosition(i)
            val rect = Rect()
            // Views that are off screen or not laid out leave an empty Rect.
            if (holder != null) {
                (holder.findViewById<View>(R.id.ivImage) as ShapedImageView).getGlobalVisibleRect(rect)
            }
            imageInfos[i].setBounds(rect)
        }
    }

    /**
     * Rebuilt on each preview click and read by refreshImageBounds.
     */
    private val imageInfos = arrayListOf<ImageInfo>()


    /**
     * 获取URI
     * 7.0的设备获取到文件是一个FileProvider
     */
    fun getFileUri(context: Context?, photoFile: File?): Uri? {
        // Null context or file gives a null Uri.
        if (context == null || photoFile == null) return null
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws IllegalArgumentException.
            FileProvider.getUriForFile(context.applicationContext, "com.valdato.greenenergyclient.fileprovider", photoFile)
        } else Uri.fromFile(photoFile)
    }

    fun handleImageUri(data: Uri) {

        compressImages(ArrayList<String>().apply {
            val cropImagePath = UriUtils.getRealFilePathFromUri(this@RefundApplyActivity, data)//已拍 从相簿选照片，地址和拍照路径
            add(cropImagePath)
        })
    }


    override fun useBaseLayout(): Boolean {
        return true
    }

    override fun getNaviteColor(): Int {
        return 0
    }


}
