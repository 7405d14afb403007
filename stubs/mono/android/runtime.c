/*
 * Native half of the stand-in for the Xamarin.Android runtime (the host program, not served):
 * Runtime.bind registers each peer's n_ method with RegisterNatives, pointing it at a libffi
 * closure that boxes the arguments, calls Runtime.invoke and unboxes its result.
 */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

typedef struct {
	ffi_cif cif;
	ffi_type *types [16];
	jobject name;
	char ret, args [14];
	int argc;
} Bound;

static jclass runtime, object_class;
static jmethodID invoke;

static ffi_type *ffi_of (char t)
{
	switch (t) {
	case 'Z': return &ffi_type_uint8;
	case 'I': return &ffi_type_sint32;
	case 'J': return &ffi_type_sint64;
	case 'V': return &ffi_type_void;
	default: return &ffi_type_pointer;
	}
}

static jobject box (JNIEnv *env, char t, void *value)
{
	jclass c;
	switch (t) {
	case 'Z':
		c = (*env)->FindClass (env, "java/lang/Boolean");
		return (*env)->CallStaticObjectMethod (env, c, (*env)->GetStaticMethodID (env, c, "valueOf", "(Z)Ljava/lang/Boolean;"), *(jboolean *) value);
	case 'I':
		c = (*env)->FindClass (env, "java/lang/Integer");
		return (*env)->CallStaticObjectMethod (env, c, (*env)->GetStaticMethodID (env, c, "valueOf", "(I)Ljava/lang/Integer;"), *(jint *) value);
	case 'J':
		c = (*env)->FindClass (env, "java/lang/Long");
		return (*env)->CallStaticObjectMethod (env, c, (*env)->GetStaticMethodID (env, c, "valueOf", "(J)Ljava/lang/Long;"), *(jlong *) value);
	default:
		return *(jobject *) value;
	}
}

static void handle (ffi_cif *cif, void *ret, void **args, void *data)
{
	Bound *b = data;
	JNIEnv *env = *(JNIEnv **) args [0];
	jobjectArray boxed = (*env)->NewObjectArray (env, b->argc, object_class, NULL);
	for (int i = 0; i < b->argc; i++)
		(*env)->SetObjectArrayElement (env, boxed, i, box (env, b->args [i], args [i + 2]));
	jobject r = (*env)->CallStaticObjectMethod (env, runtime, invoke, *(jobject *) args [1], b->name, boxed);
	if (b->ret != 'V')
		*(jlong *) ret = 0;
	if (r == NULL)
		return;
	jclass c = (*env)->FindClass (env, b->ret == 'Z' ? "java/lang/Boolean" : "java/lang/Number");
	switch (b->ret) {
	case 'Z': *(ffi_arg *) ret = (*env)->CallBooleanMethod (env, r, (*env)->GetMethodID (env, c, "booleanValue", "()Z")); break;
	case 'I': *(ffi_sarg *) ret = (*env)->CallIntMethod (env, r, (*env)->GetMethodID (env, c, "intValue", "()I")); break;
	case 'J': *(jlong *) ret = (*env)->CallLongMethod (env, r, (*env)->GetMethodID (env, c, "longValue", "()J")); break;
	case 'V': break;
	default: *(jobject *) ret = r;
	}
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass rt, jclass cls, jstring name, jstring signature)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, rt);
		object_class = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
		invoke = (*env)->GetStaticMethodID (env, rt, "invoke", "(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
	}
	Bound *b = calloc (1, sizeof (Bound));
	const char *sig = (*env)->GetStringUTFChars (env, signature, NULL), *p = sig + 1;
	b->types [0] = b->types [1] = &ffi_type_pointer;
	for (; *p != ')'; p++) {
		b->args [b->argc] = *p;
		b->types [2 + b->argc++] = ffi_of (*p);
		if (*p == 'L')
			p = strchr (p, ';');
	}
	b->ret = p [1];
	b->name = (*env)->NewGlobalRef (env, name);
	void *code;
	ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
	ffi_prep_cif (&b->cif, FFI_DEFAULT_ABI, b->argc + 2, ffi_of (b->ret), b->types);
	ffi_prep_closure_loc (closure, &b->cif, handle, b, code);
	const char *n = (*env)->GetStringUTFChars (env, name, NULL);
	JNINativeMethod method = { (char *) n, (char *) sig, code };
	(*env)->RegisterNatives (env, cls, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, sig);
}
