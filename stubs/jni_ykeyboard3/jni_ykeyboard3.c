/*
 * Stand-in for the keyboard's native engine libjni_ykeyboard3.so, which cannot be had.
 *
 * It implements the native methods of ru.yandex.androidkeyboard.nativecode.Native that the
 * dictionary, suggestion, prediction, key-detection, swipe and n-gram tracking jobs call. Every
 * call takes a serialized protocol message (Protos.T...) and answers one, as the bridges in
 * Native.java define them; a small protobuf wire reader/writer handles the fields used.
 * The work is done on a small word list of its own (words.h), with the words a user adds.
 */
#include <jni.h>
#include <pthread.h>
#include <stddef.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <time.h>

#include "words.h"

/* ---------------------------------------------------------------- protobuf wire format */

typedef struct { uint8_t *p; size_t n, cap; } Buf;

static void buf_put(Buf *b, const void *src, size_t n) {
    if (b->n + n > b->cap) {
        b->cap = (b->n + n) * 2 + 16;
        b->p = realloc(b->p, b->cap);
    }
    memcpy(b->p + b->n, src, n);
    b->n += n;
}

static void put_varint(Buf *b, uint64_t v) {
    uint8_t tmp[10];
    int n = 0;
    do {
        tmp[n] = v & 0x7f;
        v >>= 7;
        if (v) tmp[n] |= 0x80;
        n++;
    } while (v);
    buf_put(b, tmp, n);
}

static void put_int(Buf *b, int field, int64_t v) {
    if (v == 0) return;
    put_varint(b, (uint64_t) field << 3);
    put_varint(b, (uint64_t) v);
}

static void put_bytes(Buf *b, int field, const void *data, size_t n) {
    put_varint(b, ((uint64_t) field << 3) | 2);
    put_varint(b, n);
    buf_put(b, data, n);
}

static void put_str(Buf *b, int field, const char *s) {
    if (s && *s) put_bytes(b, field, s, strlen(s));
}

static void put_msg(Buf *b, int field, Buf *m) {
    put_bytes(b, field, m->p, m->n);
    free(m->p);
    memset(m, 0, sizeof(*m));
}

typedef struct { const uint8_t *p, *end; } Reader;

typedef struct {
    int field, type;
    uint64_t v;            /* varint or fixed value */
    const uint8_t *data;   /* length-delimited payload */
    size_t len;
} Field;

static int get_varint(Reader *r, uint64_t *out) {
    uint64_t v = 0;
    int shift = 0;
    while (r->p < r->end && shift < 64) {
        uint8_t c = *r->p++;
        v |= (uint64_t) (c & 0x7f) << shift;
        if (!(c & 0x80)) { *out = v; return 1; }
        shift += 7;
    }
    return 0;
}

static int next_field(Reader *r, Field *f) {
    uint64_t key;
    if (r->p >= r->end || !get_varint(r, &key)) return 0;
    f->field = (int) (key >> 3);
    f->type = (int) (key & 7);
    f->v = 0; f->data = NULL; f->len = 0;
    switch (f->type) {
        case 0: return get_varint(r, &f->v);
        case 1: if (r->end - r->p < 8) return 0; memcpy(&f->v, r->p, 8); r->p += 8; return 1;
        case 5: if (r->end - r->p < 4) return 0; memcpy(&f->v, r->p, 4); r->p += 4; return 1;
        case 2: {
            uint64_t n;
            if (!get_varint(r, &n) || (uint64_t) (r->end - r->p) < n) return 0;
            f->data = r->p; f->len = (size_t) n; r->p += n;
            return 1;
        }
        default: return 0;
    }
}

static Reader sub(const Field *f) { Reader r = { f->data, f->data + f->len }; return r; }

/* copies a string field into dst (NUL-terminated, cut to cap) */
static void field_str(const Field *f, char *dst, size_t cap) {
    size_t n = f->len < cap - 1 ? f->len : cap - 1;
    memcpy(dst, f->data, n);
    dst[n] = 0;
}

/* first varint of a nested message field number `inner` (a handle message) */
static int64_t nested_varint(const Field *f, int inner) {
    Reader r = sub(f);
    Field g;
    while (next_field(&r, &g)) if (g.field == inner && g.type == 0) return (int64_t) g.v;
    return 0;
}

/* ---------------------------------------------------------------- JNI byte arrays */

typedef struct { jbyte *bytes; jsize n; jbyteArray arr; } In;

static Reader in_open(JNIEnv *env, jbyteArray arr, In *in) {
    in->arr = arr;
    in->n = arr ? (*env)->GetArrayLength(env, arr) : 0;
    in->bytes = arr ? (*env)->GetByteArrayElements(env, arr, NULL) : NULL;
    Reader r = { (const uint8_t *) in->bytes, (const uint8_t *) in->bytes + in->n };
    return r;
}

static void in_close(JNIEnv *env, In *in) {
    if (in->bytes) (*env)->ReleaseByteArrayElements(env, in->arr, in->bytes, JNI_ABORT);
}

static jbyteArray out_bytes(JNIEnv *env, Buf *b) {
    jbyteArray arr = (*env)->NewByteArray(env, (jsize) b->n);
    if (b->n) (*env)->SetByteArrayRegion(env, arr, 0, (jsize) b->n, (const jbyte *) b->p);
    free(b->p);
    return arr;
}

/* ---------------------------------------------------------------- text helpers */

#define MAXW 64

/* UTF-8 to lower-case code points; returns the count */
static int to_cps(const char *s, uint32_t *out, int cap) {
    int n = 0;
    const uint8_t *p = (const uint8_t *) s;
    while (*p && n < cap) {
        uint32_t c;
        if (*p < 0x80) c = *p++;
        else if ((*p & 0xe0) == 0xc0 && p[1]) { c = ((p[0] & 0x1f) << 6) | (p[1] & 0x3f); p += 2; }
        else if ((*p & 0xf0) == 0xe0 && p[1] && p[2]) { c = ((p[0] & 0x0f) << 12) | ((p[1] & 0x3f) << 6) | (p[2] & 0x3f); p += 3; }
        else { c = *p++; }
        if (c >= 'A' && c <= 'Z') c += 32;
        else if (c >= 0x410 && c <= 0x42f) c += 32;
        else if (c == 0x401) c = 0x451;
        out[n++] = c;
    }
    return n;
}

static int first_is_upper(const char *s) {
    const uint8_t *p = (const uint8_t *) s;
    if (*p >= 'A' && *p <= 'Z') return 1;
    if (p[0] == 0xd0 && p[1] >= 0x90 && p[1] <= 0xaf) return 1;
    return 0;
}

/* copies word into dst, upper-casing its first letter when `cap` is set */
static void cased(const char *word, int cap, char *dst, size_t n) {
    strncpy(dst, word, n - 1);
    dst[n - 1] = 0;
    if (!cap) return;
    uint8_t *p = (uint8_t *) dst;
    if (*p >= 'a' && *p <= 'z') *p -= 32;
    else if (p[0] == 0xd0 && p[1] >= 0xb0 && p[1] <= 0xbf) p[1] -= 0x20;
    else if (p[0] == 0xd1 && p[1] >= 0x80 && p[1] <= 0x8f) { p[0] = 0xd0; p[1] += 0x20; }
}

static int same_word(const char *a, const char *b) {
    uint32_t x[MAXW], y[MAXW];
    int n = to_cps(a, x, MAXW), m = to_cps(b, y, MAXW);
    return n == m && memcmp(x, y, n * sizeof(uint32_t)) == 0;
}

/* Damerau-Levenshtein distance (adjacent transpositions) */
static int distance(const uint32_t *a, int n, const uint32_t *b, int m) {
    int d[MAXW + 1][MAXW + 1];
    for (int i = 0; i <= n; i++) d[i][0] = i;
    for (int j = 0; j <= m; j++) d[0][j] = j;
    for (int i = 1; i <= n; i++)
        for (int j = 1; j <= m; j++) {
            int c = a[i - 1] == b[j - 1] ? 0 : 1;
            int v = d[i - 1][j] + 1;
            if (d[i][j - 1] + 1 < v) v = d[i][j - 1] + 1;
            if (d[i - 1][j - 1] + c < v) v = d[i - 1][j - 1] + c;
            if (i > 1 && j > 1 && a[i - 1] == b[j - 2] && a[i - 2] == b[j - 1] && d[i - 2][j - 2] + 1 < v)
                v = d[i - 2][j - 2] + 1;
            d[i][j] = v;
        }
    return d[n][m];
}

/* ---------------------------------------------------------------- engine state */

#define MAX_DICTS 256
#define MAX_USER 256
#define MAX_BLACK 32
#define MAX_PROX 128
#define MAX_KEYS 128
#define MAX_TRACKERS 128
#define MAX_TRACKED 256

typedef struct { char word[96]; int count; } UserWord;

typedef struct {
    int used;
    const Word *words;
    int nwords;
    const Bigram *bigrams;
    int nbigrams;
    char language[16];
    UserWord user[MAX_USER];
    int nuser;
    char blacklist[MAX_BLACK][96];
    int nblack;
    char blocker[MAX_BLACK][96];         /* words never replaced by autocorrect */
    int nblocker;
    char shortcut[MAX_BLACK][2][96];     /* typed shortcut, the word it stands for */
    int nshortcut;
    char command[96];                    /* the voice command last offered for a field (getVoiceCommands) */
    int command_action;                  /* the field's editor action that it runs */
} Dict;

typedef struct { int x, y, w, h, code; } Key;

typedef struct {
    int used;
    Key keys[MAX_KEYS];
    int nkeys;
} Prox;

typedef struct {
    int used;
    UserWord seen[MAX_TRACKED];
    int nseen;
} Tracker;

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static Dict dicts[MAX_DICTS];
static Prox proxs[MAX_PROX];
static Tracker trackers[MAX_TRACKERS];
static char swipe_history[8][160];
static int swipe_count;

/* handles are slot + 1, so 0 stays "no handle" */
static Dict *dict_at(int64_t h) { return h > 0 && h <= MAX_DICTS && dicts[h - 1].used ? &dicts[h - 1] : NULL; }
static Prox *prox_at(int64_t h) { return h > 0 && h <= MAX_PROX && proxs[h - 1].used ? &proxs[h - 1] : NULL; }
static Tracker *tracker_at(int64_t h) { return h > 0 && h <= MAX_TRACKERS && trackers[h - 1].used ? &trackers[h - 1] : NULL; }

/* frequency of a word in a dictionary (0..255), or -1 when it is not there */
static int word_freq(const Dict *d, const char *w) {
    for (int i = 0; i < d->nwords; i++) if (same_word(d->words[i].text, w)) return d->words[i].freq;
    for (int i = 0; i < d->nuser; i++) if (same_word(d->user[i].word, w)) return d->user[i].count > 200 ? 255 : 55 + d->user[i].count;
    return -1;
}

static void add_user_word(Dict *d, const char *w, int delta) {
    for (int i = 0; i < d->nuser; i++)
        if (same_word(d->user[i].word, w)) { d->user[i].count += delta; return; }
    if (d->nuser < MAX_USER && delta > 0) {
        strncpy(d->user[d->nuser].word, w, sizeof(d->user[0].word) - 1);
        d->user[d->nuser].count = delta;
        d->nuser++;
    }
}

static int blacklisted(const Dict *d, const char *w) {
    for (int i = 0; i < d->nblack; i++) if (same_word(d->blacklist[i], w)) return 1;
    return 0;
}

/* ---------------------------------------------------------------- suggestions */

#define KIND_TYPED 0
#define KIND_CORRECTION 1
#define KIND_COMPLETION 2
#define KIND_PREDICTION 8
#define MAX_CAND 64
#define MAX_OUT 5

typedef struct { char text[96]; int score; int kind; } Cand;

typedef struct { Cand c[MAX_CAND]; int n; } Cands;

static void cand_add(Cands *cs, const char *text, int score, int kind) {
    for (int i = 0; i < cs->n; i++)
        if (same_word(cs->c[i].text, text)) {
            if (score > cs->c[i].score) { cs->c[i].score = score; cs->c[i].kind = kind; }
            return;
        }
    if (cs->n == MAX_CAND) return;
    strncpy(cs->c[cs->n].text, text, sizeof(cs->c[0].text) - 1);
    cs->c[cs->n].text[sizeof(cs->c[0].text) - 1] = 0;
    cs->c[cs->n].score = score;
    cs->c[cs->n].kind = kind;
    cs->n++;
}

static int cand_cmp(const void *a, const void *b) { return ((const Cand *) b)->score - ((const Cand *) a)->score; }

/* drops doubled letters: "hello" and "helo" both give "helo" */
static int undouble(const uint32_t *a, int n, uint32_t *out) {
    int m = 0;
    for (int i = 0; i < n; i++) if (i == 0 || a[i] != a[i - 1]) out[m++] = a[i];
    return m;
}

/* scores one dictionary word against the typed word: the word itself first, then completions of
 * it, then words one or two edits away (a missed or extra doubled letter counts half) */
static void match_typed(Cands *cs, const char *word, int freq, const uint32_t *in, int n) {
    uint32_t w[MAXW], a[MAXW], b[MAXW];
    int m = to_cps(word, w, MAXW);
    if (m == n && memcmp(w, in, n * sizeof(uint32_t)) == 0) {
        cand_add(cs, word, 10000 + freq, KIND_TYPED);
    } else if (m > n && memcmp(w, in, n * sizeof(uint32_t)) == 0) {
        cand_add(cs, word, 4000 + freq - 20 * (m - n), KIND_COMPLETION);
    } else {
        int max = n <= 2 ? 0 : n <= 4 ? 1 : 2;
        int dd = distance(in, n, w, m);
        int na = undouble(in, n, a), nb = undouble(w, m, b);
        int doubled = na == nb && memcmp(a, b, na * sizeof(uint32_t)) == 0;
        if (dd <= max) cand_add(cs, word, 5000 - (doubled ? 700 : 1500) * dd + freq, KIND_CORRECTION);
    }
}

static int nearest_key(const Prox *p, int x, int y, int *inside) {
    int best = -1;
    long bestd = 0;
    *inside = 0;
    for (int i = 0; i < p->nkeys; i++) {
        const Key *k = &p->keys[i];
        if (x >= k->x && x < k->x + k->w && y >= k->y && y < k->y + k->h) { *inside = 1; return i; }
        long dx = x - (k->x + k->w / 2), dy = y - (k->y + k->h / 2);
        long d = dx * dx + dy * dy;
        if (best < 0 || d < bestd) { best = i; bestd = d; }
    }
    return best;
}

/* turns a gesture trail into the letters of the keys it passes, repeats collapsed */
static int swipe_path(const Prox *p, const int *xs, const int *ys, int npts, uint32_t *path, int cap) {
    int n = 0;
    for (int i = 0; i < npts && n < cap; i++) {
        int inside;
        int k = nearest_key(p, xs[i], ys[i], &inside);
        if (k < 0) continue;
        uint32_t c = (uint32_t) p->keys[k].code;
        if (c >= 'A' && c <= 'Z') c += 32;
        if (n == 0 || path[n - 1] != c) path[n++] = c;
    }
    return n;
}

/* a word fits a swipe path when it starts and ends on the path's ends and its letters lie along it */
static void match_swipe(Cands *cs, const char *word, int freq, const uint32_t *path, int n) {
    uint32_t w[MAXW];
    int m = to_cps(word, w, MAXW);
    if (m < 2 || w[0] != path[0] || w[m - 1] != path[n - 1]) return;
    int j = 0;
    for (int i = 0; i < m; i++) {
        if (i > 0 && w[i] == w[i - 1]) continue;
        while (j < n && path[j] != w[i]) j++;
        if (j == n) return;
    }
    cand_add(cs, word, 4000 + freq - 30 * (n - m), KIND_CORRECTION);
}

static void predict_next(Cands *cs, const Dict *d, const char *prev) {
    for (int i = 0; i < d->nbigrams; i++)
        if (same_word(d->bigrams[i].first, prev))
            cand_add(cs, d->bigrams[i].second, 2000 + d->bigrams[i].freq, KIND_PREDICTION);
}

static void context_word(const char *app, char *out, size_t cap);

JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024DictionaryFacilitator_getSuggestions(JNIEnv *env, jclass cls, jbyteArray request) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    int64_t dict_handles[8];
    int ndicts = 0, npts = 0;
    int64_t prox_handle = 0;
    char input[256] = "", prev[96] = "", package[128] = "";
    int have_prev = 0;
    static int xs[1024], ys[1024];
    while (next_field(&r, &f)) {
        if (f.field == 1 && f.type == 2 && ndicts < 8) {            /* dictionarySessions */
            Reader s = sub(&f);
            Field g;
            while (next_field(&s, &g)) if (g.field == 1 && g.type == 2) dict_handles[ndicts++] = nested_varint(&g, 1);
        } else if (f.field == 3 && f.type == 2) {                    /* proximityInfo */
            prox_handle = nested_varint(&f, 1);
        } else if (f.field == 4 && f.type == 2 && npts < 1024) {     /* points */
            Reader s = sub(&f);
            Field g;
            xs[npts] = ys[npts] = 0;
            while (next_field(&s, &g)) {
                if (g.field == 1) xs[npts] = (int) g.v;
                else if (g.field == 2) ys[npts] = (int) g.v;
            }
            npts++;
        } else if (f.field == 5 && f.type == 2) {                    /* input */
            field_str(&f, input, sizeof(input));
        } else if (f.field == 6 && f.type == 2 && !have_prev) {     /* prevWordsInfo, nearest first */
            Reader s = sub(&f);
            Field g;
            have_prev = 1;
            while (next_field(&s, &g)) if (g.field == 1 && g.type == 2) field_str(&g, prev, sizeof(prev));
        } else if (f.field == 9 && f.type == 2) {                    /* packageName */
            field_str(&f, package, sizeof(package));
        }
    }
    in_close(env, &in);

    Cands cs;
    cs.n = 0;
    int typed_known = 0, correcting = 0;
    uint32_t in_cps[MAXW], path[256];
    int n = to_cps(input, in_cps, MAXW);
    pthread_mutex_lock(&lock);
    Prox *px = prox_at(prox_handle);
    int plen = (n == 0 && npts >= 2 && px) ? swipe_path(px, xs, ys, npts, path, 256) : 0;
    /* the next word with no previous words given: the word before the cursor in the app's input model */
    if (n == 0 && plen < 2 && !prev[0]) context_word(package, prev, sizeof(prev));
    for (int k = 0; k < ndicts; k++) {
        Dict *d = dict_at(dict_handles[k]);
        if (!d) continue;
        if (n > 0) {
            for (int i = 0; i < d->nwords; i++) match_typed(&cs, d->words[i].text, d->words[i].freq, in_cps, n);
            for (int i = 0; i < d->nuser; i++) match_typed(&cs, d->user[i].word, word_freq(d, d->user[i].word), in_cps, n);
            if (word_freq(d, input) >= 0) typed_known = 1;
            for (int i = 0; i < d->nshortcut; i++)
                if (same_word(d->shortcut[i][0], input)) cand_add(&cs, d->shortcut[i][1], 9000, KIND_COMPLETION);
            for (int i = 0; i < d->nblocker; i++) if (same_word(d->blocker[i], input)) typed_known = 1;
        } else if (plen >= 2) {
            for (int i = 0; i < d->nwords; i++) match_swipe(&cs, d->words[i].text, d->words[i].freq, path, plen);
            for (int i = 0; i < d->nuser; i++) match_swipe(&cs, d->user[i].word, word_freq(d, d->user[i].word), path, plen);
        } else if (prev[0]) {
            predict_next(&cs, d, prev);
        }
    }
    /* words the user blacklisted are never offered */
    int kept = 0;
    for (int i = 0; i < cs.n; i++) {
        int drop = 0;
        for (int k = 0; k < ndicts; k++) {
            Dict *d = dict_at(dict_handles[k]);
            if (d && cs.c[i].kind != KIND_TYPED && blacklisted(d, cs.c[i].text)) drop = 1;
        }
        if (!drop) cs.c[kept++] = cs.c[i];
    }
    cs.n = kept;
    pthread_mutex_unlock(&lock);
    qsort(cs.c, cs.n, sizeof(Cand), cand_cmp);

    if (plen >= 2) {
        pthread_mutex_lock(&lock);
        char *rec = swipe_history[swipe_count++ % 8];
        int o = 0;
        for (int i = 0; i < plen && o < 100; i++) if (path[i] < 0x80) rec[o++] = (char) path[i];
        rec[o] = 0;
        if (cs.n) snprintf(rec + o, 160 - o, " -> %s", cs.c[0].text);
        pthread_mutex_unlock(&lock);
    }

    int cap = n > 0 && first_is_upper(input);
    Buf out = { 0 };
    for (int i = 0; i < cs.n && i < MAX_OUT; i++) {
        Buf s = { 0 };
        char text[96];
        cased(cs.c[i].text, cap, text, sizeof(text));
        put_str(&s, 1, text);
        put_int(&s, 3, cs.c[i].kind);
        put_msg(&out, 1, &s);
        if (i == 0 && cs.c[i].kind == KIND_CORRECTION) correcting = 1;
    }
    /* a word that is not in the dictionary is replaced by the best correction on space */
    if (n > 0 && !typed_known && correcting) put_int(&out, 2, 1);
    return out_bytes(env, &out);
}

/* ---------------------------------------------------------------- dictionaries */

/* a personal dictionary file holds "word<TAB>count" lines; a relative name lives in the source dir */
static void personal_path(const char *dir, const char *name, char *out, size_t n) {
    if (name[0] == '/' || !dir[0]) snprintf(out, n, "%s", name);
    else snprintf(out, n, "%s/%s", dir, name);
}

static void load_personal(Dict *d, const char *dir, const char *name) {
    char path[1100], line[160];
    personal_path(dir, name, path, sizeof(path));
    FILE *file = fopen(path, "r");
    if (!file) return;
    while (fgets(line, sizeof(line), file)) {
        char *tab = strchr(line, '\t');
        if (!tab) continue;
        *tab = 0;
        int count = atoi(tab + 1);
        if (line[0] && count > 0) add_user_word(d, line, count);
    }
    fclose(file);
}

JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024BinaryDictionary_open(JNIEnv *env, jclass cls, jbyteArray request) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    char language[16] = "", source_dir[512] = "", personal[512] = "";
    while (next_field(&r, &f)) {
        if (f.type != 2) continue;
        if (f.field == 9) field_str(&f, language, sizeof(language));
        else if (f.field == 1) field_str(&f, source_dir, sizeof(source_dir));
        else if (f.field == 5) field_str(&f, personal, sizeof(personal));
    }
    in_close(env, &in);

    int64_t handle = 0;
    pthread_mutex_lock(&lock);
    for (int i = 0; i < MAX_DICTS; i++)
        if (!dicts[i].used) {
            Dict *d = &dicts[i];
            memset(d, 0, sizeof(*d));
            d->used = 1;
            strcpy(d->language, language);
            if (strncmp(language, "ru", 2) == 0) {
                d->words = RU_WORDS; d->nwords = sizeof(RU_WORDS) / sizeof(Word);
                d->bigrams = RU_BIGRAMS; d->nbigrams = sizeof(RU_BIGRAMS) / sizeof(Bigram);
            } else {
                d->words = EN_WORDS; d->nwords = sizeof(EN_WORDS) / sizeof(Word);
                d->bigrams = EN_BIGRAMS; d->nbigrams = sizeof(EN_BIGRAMS) / sizeof(Bigram);
            }
            if (personal[0]) load_personal(d, source_dir, personal);
            handle = i + 1;
            break;
        }
    pthread_mutex_unlock(&lock);
    Buf out = { 0 };
    put_int(&out, 1, handle);
    return out_bytes(env, &out);
}

static int64_t handle_of(JNIEnv *env, jbyteArray request) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    int64_t h = 0;
    while (next_field(&r, &f)) if (f.field == 1 && f.type == 0) h = (int64_t) f.v;
    in_close(env, &in);
    return h;
}

JNIEXPORT void JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024BinaryDictionary_close(JNIEnv *env, jclass cls, jbyteArray request) {
    int64_t h = handle_of(env, request);
    pthread_mutex_lock(&lock);
    Dict *d = dict_at(h);
    if (d) d->used = 0;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024BinaryDictionary_getDictionaryHeader(JNIEnv *env, jclass cls, jbyteArray request) {
    int64_t h = handle_of(env, request);
    Buf out = { 0 };
    pthread_mutex_lock(&lock);
    Dict *d = dict_at(h);
    if (d) {
        const char *attrs[][2] = { { "dictionary", "main" }, { "locale", d->language }, { "version", "1" } };
        put_int(&out, 1, 500);
        for (int i = 0; i < 3; i++) {
            Buf e = { 0 };
            put_str(&e, 1, attrs[i][0]);
            put_str(&e, 2, attrs[i][1]);
            put_msg(&out, 2, &e);
        }
    }
    pthread_mutex_unlock(&lock);
    return out_bytes(env, &out);
}

/* TCheckWordParams { dictionary = 1, word = 2 } -> TCheckWordResult { result = 1 }: the word's
 * frequency, or -1 when the dictionary does not hold it */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024BinaryDictionary_checkWord(JNIEnv *env, jclass cls, jbyteArray request) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    int64_t h = 0;
    char word[96] = "";
    while (next_field(&r, &f)) {
        if (f.field == 1 && f.type == 2) h = nested_varint(&f, 1);
        else if (f.field == 2 && f.type == 2) field_str(&f, word, sizeof(word));
    }
    in_close(env, &in);
    pthread_mutex_lock(&lock);
    Dict *d = dict_at(h);
    int result = d && word[0] ? word_freq(d, word) : -1;
    pthread_mutex_unlock(&lock);
    Buf out = { 0 };
    put_int(&out, 1, result);
    return out_bytes(env, &out);
}

/* TDictionaryPatch { dictionary = 1, prevWordsInfo = 2, word = 3, countDelta = 4 }: the user's words */
JNIEXPORT void JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024BinaryDictionary_addPersonalNGramCount(JNIEnv *env, jclass cls, jbyteArray request) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    int64_t h = 0;
    int delta = 0;
    char word[96] = "";
    while (next_field(&r, &f)) {
        if (f.field == 1 && f.type == 2) h = nested_varint(&f, 1);
        else if (f.field == 3 && f.type == 2) field_str(&f, word, sizeof(word));
        else if (f.field == 4 && f.type == 0) delta = (int) f.v;
    }
    in_close(env, &in);
    pthread_mutex_lock(&lock);
    Dict *d = dict_at(h);
    if (d && word[0]) add_user_word(d, word, delta);
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024BinaryDictionary_cleanPersonalDictionary(JNIEnv *env, jclass cls, jbyteArray request) {
    int64_t h = handle_of(env, request);
    pthread_mutex_lock(&lock);
    Dict *d = dict_at(h);
    if (d) d->nuser = 0;
    pthread_mutex_unlock(&lock);
}

/* TVoid -> TSwipeHistoryResult { records = 1 }: the latest gestures, oldest first */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024BinaryDictionary_getSwipeHistory(JNIEnv *env, jclass cls, jbyteArray request) {
    Buf out = { 0 };
    pthread_mutex_lock(&lock);
    int first = swipe_count > 8 ? swipe_count - 8 : 0;
    for (int i = first; i < swipe_count; i++) put_str(&out, 1, swipe_history[i % 8]);
    pthread_mutex_unlock(&lock);
    return out_bytes(env, &out);
}

/* ---------------------------------------------------------------- key detection */

/* TKeyboardDescription { keys = 6: TKey { x 1, y 2, width 3, height 4, charCode 5 } } -> TProximityInfo { handle = 1 } */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024ProximityInfo_create(JNIEnv *env, jclass cls, jbyteArray request) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    int64_t handle = 0;
    pthread_mutex_lock(&lock);
    for (int i = 0; i < MAX_PROX; i++)
        if (!proxs[i].used) { handle = i + 1; break; }
    Prox *p = handle ? &proxs[handle - 1] : NULL;
    if (p) {
        memset(p, 0, sizeof(*p));
        p->used = 1;
        while (next_field(&r, &f)) {
            if (f.field != 6 || f.type != 2 || p->nkeys == MAX_KEYS) continue;
            Key *k = &p->keys[p->nkeys++];
            Reader s = sub(&f);
            Field g;
            while (next_field(&s, &g)) {
                if (g.type != 0) continue;
                if (g.field == 1) k->x = (int) g.v;
                else if (g.field == 2) k->y = (int) g.v;
                else if (g.field == 3) k->w = (int) g.v;
                else if (g.field == 4) k->h = (int) g.v;
                else if (g.field == 5) k->code = (int) g.v;
            }
        }
    }
    pthread_mutex_unlock(&lock);
    in_close(env, &in);
    Buf out = { 0 };
    put_int(&out, 1, handle);
    return out_bytes(env, &out);
}

JNIEXPORT void JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024ProximityInfo_release(JNIEnv *env, jclass cls, jbyteArray request) {
    int64_t h = handle_of(env, request);
    pthread_mutex_lock(&lock);
    Prox *p = prox_at(h);
    if (p) p->used = 0;
    pthread_mutex_unlock(&lock);
}

/* TKeyDetectionRequest { proximityInfo 1, x 2, y 3 } -> TDetectedKey { keyIndex 1, fallbackKeyIndex 2 }:
 * the key under the point, or -1 and the nearest key when the point is on none */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024ProximityInfo_detectHitKey(JNIEnv *env, jclass cls, jbyteArray request) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    int64_t h = 0;
    int x = 0, y = 0;
    while (next_field(&r, &f)) {
        if (f.field == 1) h = (int64_t) f.v;
        else if (f.field == 2) x = (int) f.v;
        else if (f.field == 3) y = (int) f.v;
    }
    in_close(env, &in);
    int key = -1, fallback = -1, inside = 0;
    pthread_mutex_lock(&lock);
    Prox *p = prox_at(h);
    if (p) {
        int k = nearest_key(p, x, y, &inside);
        if (inside) key = k;
        fallback = k;
    }
    pthread_mutex_unlock(&lock);
    Buf out = { 0 };
    /* -1 is written as a ten-byte varint, as protobuf writes negative int32 values */
    if (key) { put_varint(&out, 1 << 3); put_varint(&out, (uint64_t) (int64_t) key); }
    if (fallback) { put_varint(&out, 2 << 3); put_varint(&out, (uint64_t) (int64_t) fallback); }
    return out_bytes(env, &out);
}

/* ---------------------------------------------------------------- input model */

/* The engine's copy of each editor's text, by app name, kept from the input-model updates that the keyboard sends
 * as an input starts, as the editor's selection moves and as the input finishes. A request for the next word (no
 * typed input, no previous words given) takes its context from the word before the cursor in the request's app. */
#define MAX_MODELS 16
#define MAX_TAPS 64
typedef struct { int code, count; } Tap;
typedef struct { int used; char app[128]; char text[2048]; int cursor; unsigned long stamp; Tap taps[MAX_TAPS]; int ntaps; } Model;
static Model models[MAX_MODELS];
static unsigned long model_clock;

/* the model of this app (made, in the free or oldest slot, when create is set); under the lock */
static Model *model_for(const char *app, int create) {
    Model *oldest = &models[0];
    for (int i = 0; i < MAX_MODELS; i++) {
        if (models[i].used && strcmp(models[i].app, app) == 0) return &models[i];
        if (!models[i].used || (oldest->used && models[i].stamp < oldest->stamp)) oldest = &models[i];
    }
    if (!create) return NULL;
    memset(oldest, 0, sizeof(Model));
    oldest->used = 1;
    oldest->cursor = -1;
    snprintf(oldest->app, sizeof(oldest->app), "%s", app);
    return oldest;
}

static int word_byte(uint8_t c) { return c >= 0x80 || c == '\'' || (c >= '0' && c <= '9') || ((c | 32) >= 'a' && (c | 32) <= 'z'); }

/* the last whole word before the cursor (a UTF-16 offset; -1: the end) of the app's text into out; under the lock */
static void context_word(const char *app, char *out, size_t cap) {
    Model *m = model_for(app, 0);
    out[0] = 0;
    if (!m) return;
    const uint8_t *t = (const uint8_t *) m->text;
    size_t end = 0, len = strlen(m->text);
    for (int units = 0; end < len && (m->cursor < 0 || units < m->cursor); units++) {
        end++;
        while (end < len && (t[end] & 0xc0) == 0x80) end++;
    }
    if (m->cursor < 0) end = len;
    while (end > 0 && !word_byte(t[end - 1])) end--;
    size_t start = end;
    while (start > 0 && word_byte(t[start - 1])) start--;
    size_t n = end - start < cap - 1 ? end - start : cap - 1;
    memcpy(out, t + start, n);
    out[n] = 0;
}

/* counts one n-gram (n times) into the tracker; under the lock */
static void tracker_count(Tracker *t, const char *ngram, int n) {
    int i;
    for (i = 0; i < t->nseen && strcmp(t->seen[i].word, ngram) != 0; i++) {}
    if (i < t->nseen) t->seen[i].count += n;
    else if (t->nseen < MAX_TRACKED) {
        snprintf(t->seen[t->nseen].word, sizeof(t->seen[0].word), "%s", ngram);
        t->seen[t->nseen++].count = n;
    }
}

/* the tracker's name of a key: "key " and its character (UTF-8), or its code for space and the function keys */
static void key_name(int code, char *out, size_t cap) {
    unsigned c = (unsigned) code;
    if (code <= 32) snprintf(out, cap, "key %d", code);
    else if (c < 0x80) snprintf(out, cap, "key %c", (char) c);
    else if (c < 0x800) snprintf(out, cap, "key %c%c", (char) (0xc0 | c >> 6), (char) (0x80 | (c & 0x3f)));
    else if (c < 0x10000) snprintf(out, cap, "key %c%c%c", (char) (0xe0 | c >> 12), (char) (0x80 | (c >> 6 & 0x3f)), (char) (0x80 | (c & 0x3f)));
    else snprintf(out, cap, "key %d", code);
}

/* TInputModelUpdate { finalize 2 { ngramTracker 1 { tracker 1 } }, setSelection 5 { newSelection 1 { start 1, end 2 } },
 * setText 7 { text 1, init 2 }, appName 8 } and the newer update's (ime.proto.EditorEvent) keyTap 14 { x 1, y 2, code 3 }
 * -> TInputModelUpdateResult (empty: never poisoned). SetText keeps the editor's text, SetSelection its cursor, KeyTap
 * counts the key in the field's taps; Finalize counts the finished text's word pairs and the field's key taps ("key h")
 * into the named n-gram tracker and drops the model. */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024InputModel_update(JNIEnv *env, jclass cls, jbyteArray request) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    static char text[2048];
    char app[128] = "";
    int have_text = 0, have_sel = 0, finalize = 0, sel_end = -1, have_tap = 0, tap_code = 0;
    int64_t tracker = 0;
    while (next_field(&r, &f)) {
        if (f.field == 2 && f.type == 2) {
            Reader s = sub(&f);
            Field g;
            finalize = 1;
            while (next_field(&s, &g)) if (g.field == 1 && g.type == 2) tracker = nested_varint(&g, 1);
        } else if (f.field == 5 && f.type == 2) {
            Reader s = sub(&f);
            Field g;
            while (next_field(&s, &g)) if (g.field == 1 && g.type == 2) {
                Reader u = sub(&g);
                Field h;
                have_sel = 1;
                sel_end = 0;
                while (next_field(&u, &h)) if (h.field == 2 && h.type == 0) sel_end = (int) h.v;
            }
        } else if (f.field == 7 && f.type == 2) {
            Reader s = sub(&f);
            Field g;
            text[0] = 0;
            while (next_field(&s, &g)) if (g.field == 1 && g.type == 2) { field_str(&g, text, sizeof(text)); have_text = 1; }
        } else if (f.field == 8 && f.type == 2) {
            field_str(&f, app, sizeof(app));
        } else if (f.field == 14 && f.type == 2) {
            have_tap = 1;
            tap_code = (int) nested_varint(&f, 3);
        }
    }
    in_close(env, &in);
    pthread_mutex_lock(&lock);
    Model *m = model_for(app, !finalize);
    if (m) {
        m->stamp = ++model_clock;
        if (have_text) snprintf(m->text, sizeof(m->text), "%s", text);
        if (have_sel) m->cursor = sel_end;
        if (have_tap) {
            int i;
            for (i = 0; i < m->ntaps && m->taps[i].code != tap_code; i++) {}
            if (i < m->ntaps) m->taps[i].count++;
            else if (m->ntaps < MAX_TAPS) { m->taps[i].code = tap_code; m->taps[i].count = 1; m->ntaps++; }
        }
        if (finalize) {
            Tracker *t = tracker_at(tracker);
            char prev[96] = "", word[96];
            const uint8_t *p = (const uint8_t *) m->text;
            while (t && *p) {
                while (*p && !word_byte(*p)) p++;
                size_t n = 0;
                while (*p && word_byte(*p)) { if (n < sizeof(word) - 1) word[n++] = (char) *p; p++; }
                word[n] = 0;
                if (!n) break;
                if (prev[0]) {
                    char pair[200];
                    snprintf(pair, sizeof(pair), "%s %s", prev, word);
                    tracker_count(t, pair, 1);
                }
                strcpy(prev, word);
            }
            for (int i = 0; t && i < m->ntaps; i++) {
                char name[16];
                key_name(m->taps[i].code, name, sizeof(name));
                tracker_count(t, name, m->taps[i].count);
            }
            m->used = 0;
        }
    }
    pthread_mutex_unlock(&lock);
    Buf out = { 0 };
    return out_bytes(env, &out);
}

/* ---------------------------------------------------------------- n-gram tracking (telemetry) */

/* TNgramDistributionTrackerParameters -> TNgramDistributionTrackerNativeHandle { tracker = 1 } */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024NgramDistributionTracker_open(JNIEnv *env, jclass cls, jbyteArray request) {
    int64_t handle = 0;
    pthread_mutex_lock(&lock);
    for (int i = 0; i < MAX_TRACKERS; i++)
        if (!trackers[i].used) {
            memset(&trackers[i], 0, sizeof(Tracker));
            trackers[i].used = 1;
            handle = i + 1;
            break;
        }
    pthread_mutex_unlock(&lock);
    Buf out = { 0 };
    put_int(&out, 1, handle);
    return out_bytes(env, &out);
}

/* TMultiAutoccInitRequest { modelPath 1 }: the autocorrect model to use. The stand-in corrects from
 * its word lists and has no model of its own; it keeps the path it was given. */
static char autocc_model_path[512];

JNIEXPORT void JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024MultiAutocc_init(JNIEnv *env, jclass cls, jbyteArray request) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    char path[512] = "";
    while (next_field(&r, &f)) {
        if (f.field == 1 && f.type == 2) field_str(&f, path, sizeof(path));
    }
    in_close(env, &in);
    pthread_mutex_lock(&lock);
    strcpy(autocc_model_path, path);
    pthread_mutex_unlock(&lock);
}

/* TSuggestEvent { ngramTracker 1, typedWord 5, suggestedWord 6 }: counts the word that went in */
JNIEXPORT void JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024SuggestEvent_notify(JNIEnv *env, jclass cls, jbyteArray request) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    int64_t h = 0;
    char typed[96] = "", suggested[96] = "";
    while (next_field(&r, &f)) {
        if (f.field == 1 && f.type == 2) h = nested_varint(&f, 1);
        else if (f.field == 5 && f.type == 2) field_str(&f, typed, sizeof(typed));
        else if (f.field == 6 && f.type == 2) field_str(&f, suggested, sizeof(suggested));
    }
    in_close(env, &in);
    const char *word = suggested[0] ? suggested : typed;
    pthread_mutex_lock(&lock);
    Tracker *t = tracker_at(h);
    if (t && word[0]) {
        int i;
        for (i = 0; i < t->nseen && strcmp(t->seen[i].word, word) != 0; i++) {}
        if (i < t->nseen) t->seen[i].count++;
        else if (t->nseen < MAX_TRACKED) {
            strcpy(t->seen[t->nseen].word, word);
            t->seen[t->nseen++].count = 1;
        }
    }
    pthread_mutex_unlock(&lock);
}

/* TNgramDistributionTrackerNativeHandle -> TNgramDistributionTrackerByteState { state = 1 }:
 * the counts gathered since the last take ("word\tcount\n" lines); empty when there are none */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024NgramDistributionTracker_tryTakeState(JNIEnv *env, jclass cls, jbyteArray request) {
    int64_t h = handle_of(env, request);
    Buf state = { 0 }, out = { 0 };
    pthread_mutex_lock(&lock);
    Tracker *t = tracker_at(h);
    if (t) {
        for (int i = 0; i < t->nseen; i++) {
            char line[128];
            int n = snprintf(line, sizeof(line), "%s\t%d\n", t->seen[i].word, t->seen[i].count);
            buf_put(&state, line, (size_t) n);
        }
        t->nseen = 0;
    }
    pthread_mutex_unlock(&lock);
    if (state.n) put_msg(&out, 1, &state);
    free(state.p);
    return out_bytes(env, &out);
}

JNIEXPORT void JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024NgramDistributionTracker_saveState(JNIEnv *env, jclass cls, jbyteArray request) {
}

JNIEXPORT void JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024NgramDistributionTracker_close(JNIEnv *env, jclass cls, jbyteArray request) {
    int64_t h = handle_of(env, request);
    pthread_mutex_lock(&lock);
    Tracker *t = tracker_at(h);
    if (t) t->used = 0;
    pthread_mutex_unlock(&lock);
}

/* ---------------------------------------------------------------- personal dictionary */

/* TPersonalDictionarySaveParams { dictionary 1, filename 2 } -> TResult { success 1, exception 2 { message 1 } } */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024BinaryDictionary_savePersonalDictionary(JNIEnv *env, jclass cls, jbyteArray request) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    int64_t h = 0;
    char name[512] = "";
    while (next_field(&r, &f)) {
        if (f.field == 1 && f.type == 2) h = nested_varint(&f, 1);
        else if (f.field == 2 && f.type == 2) field_str(&f, name, sizeof(name));
    }
    in_close(env, &in);
    const char *error = NULL;
    pthread_mutex_lock(&lock);
    Dict *d = dict_at(h);
    FILE *file = NULL;
    if (!d) error = "no such dictionary";
    else if (!name[0] || !(file = fopen(name, "w"))) error = "cannot write the personal dictionary";
    else {
        for (int i = 0; i < d->nuser; i++)
            if (d->user[i].count > 0) fprintf(file, "%s\t%d\n", d->user[i].word, d->user[i].count);
        if (fclose(file) != 0) error = "cannot write the personal dictionary";
    }
    pthread_mutex_unlock(&lock);
    Buf out = { 0 };
    if (error) {
        Buf e = { 0 };
        put_str(&e, 1, error);
        put_msg(&out, 2, &e);
    } else {
        put_int(&out, 1, 1);
    }
    return out_bytes(env, &out);
}

/* TPersonalDictionaryUpdateRequest { dictionary 1, ngram 2, type 3: UT_ADD 0, UT_REMOVE 1 } -> TResult */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024BinaryDictionary_updatePersonalBlacklist(JNIEnv *env, jclass cls, jbyteArray request) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    int64_t h = 0;
    int type = 0;
    char word[96] = "";
    while (next_field(&r, &f)) {
        if (f.field == 1 && f.type == 2) h = nested_varint(&f, 1);
        else if (f.field == 2 && f.type == 2) field_str(&f, word, sizeof(word));
        else if (f.field == 3 && f.type == 0) type = (int) f.v;
    }
    in_close(env, &in);
    int ok = 0;
    pthread_mutex_lock(&lock);
    Dict *d = dict_at(h);
    if (d && word[0]) {
        int at = -1;
        for (int i = 0; i < d->nblack; i++) if (same_word(d->blacklist[i], word)) at = i;
        if (type == 1 && at >= 0) {
            memmove(d->blacklist[at], d->blacklist[at + 1], (size_t) (d->nblack - at - 1) * sizeof(d->blacklist[0]));
            d->nblack--;
        } else if (type != 1 && at < 0 && d->nblack < MAX_BLACK) {
            snprintf(d->blacklist[d->nblack++], sizeof(d->blacklist[0]), "%s", word);
        }
        ok = 1;
    }
    pthread_mutex_unlock(&lock);
    Buf out = { 0 };
    put_int(&out, 1, ok);
    return out_bytes(env, &out);
}

/* TPersonalDictionaryGetWordsRequest { dictionary 1 } -> TPersonalDictionaryGetWordsResult { ngram 1 } */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024BinaryDictionary_getPersonalBlacklistWords(JNIEnv *env, jclass cls, jbyteArray request) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    int64_t h = 0;
    while (next_field(&r, &f)) if (f.field == 1 && f.type == 2) h = nested_varint(&f, 1);
    in_close(env, &in);
    Buf out = { 0 };
    pthread_mutex_lock(&lock);
    Dict *d = dict_at(h);
    for (int i = 0; d && i < d->nblack; i++) put_str(&out, 1, d->blacklist[i]);
    pthread_mutex_unlock(&lock);
    return out_bytes(env, &out);
}

static int user_cmp(const void *a, const void *b) { return ((const UserWord *) b)->count - ((const UserWord *) a)->count; }

/* TPersonalDictionaryStatsParams { dictionary 1, topEntryCount 2 } ->
 * TPersonalDictionaryStats { topEntries 3, unigramCount 4, totalUnigramFreq 6, maxNgramFreq 7 } */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024BinaryDictionary_getPersonalDictionaryStats(JNIEnv *env, jclass cls, jbyteArray request) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    int64_t h = 0;
    int top = 0;
    while (next_field(&r, &f)) {
        if (f.field == 1 && f.type == 2) h = nested_varint(&f, 1);
        else if (f.field == 2 && f.type == 0) top = (int) f.v;
    }
    in_close(env, &in);
    static UserWord sorted[MAX_USER];
    Buf out = { 0 }, entries = { 0 };
    int n = 0, total = 0;
    pthread_mutex_lock(&lock);
    Dict *d = dict_at(h);
    if (d) {
        n = d->nuser;
        memcpy(sorted, d->user, (size_t) n * sizeof(UserWord));
    }
    pthread_mutex_unlock(&lock);
    qsort(sorted, n, sizeof(UserWord), user_cmp);
    for (int i = 0; i < n; i++) {
        total += sorted[i].count;
        if (i < top) {
            char line[128];
            int len = snprintf(line, sizeof(line), "%s%s %d", i ? "\n" : "", sorted[i].word, sorted[i].count);
            buf_put(&entries, line, (size_t) len);
        }
    }
    if (entries.n) put_msg(&out, 3, &entries);
    put_int(&out, 4, n);
    put_int(&out, 6, total);
    put_int(&out, 7, n ? sorted[0].count : 0);
    return out_bytes(env, &out);
}

/* ---------------------------------------------------------------- current-generation calls (ime.proto) */

/* appends one code point as UTF-8 */
static void put_cp(Buf *b, uint32_t c) {
    uint8_t t[4];
    size_t n;
    if (c < 0x80) { t[0] = (uint8_t) c; n = 1; }
    else if (c < 0x800) { t[0] = 0xc0 | (c >> 6); t[1] = 0x80 | (c & 0x3f); n = 2; }
    else if (c < 0x10000) { t[0] = 0xe0 | (c >> 12); t[1] = 0x80 | ((c >> 6) & 0x3f); t[2] = 0x80 | (c & 0x3f); n = 3; }
    else { t[0] = 0xf0 | (c >> 18); t[1] = 0x80 | ((c >> 12) & 0x3f); t[2] = 0x80 | ((c >> 6) & 0x3f); t[3] = 0x80 | (c & 0x3f); n = 4; }
    buf_put(b, t, n);
}

/* UTF-8 to code points as they are (no case folding) */
static int raw_cps(const char *s, uint32_t *out, int cap) {
    int n = 0;
    const uint8_t *p = (const uint8_t *) s;
    while (*p && n < cap) {
        uint32_t c;
        if (*p < 0x80) c = *p++;
        else if ((*p & 0xe0) == 0xc0 && p[1]) { c = ((p[0] & 0x1f) << 6) | (p[1] & 0x3f); p += 2; }
        else if ((*p & 0xf0) == 0xe0 && p[1] && p[2]) { c = ((p[0] & 0x0f) << 12) | ((p[1] & 0x3f) << 6) | (p[2] & 0x3f); p += 3; }
        else if ((*p & 0xf8) == 0xf0 && p[1] && p[2] && p[3]) { c = ((p[0] & 0x07) << 18) | ((p[1] & 0x3f) << 12) | ((p[2] & 0x3f) << 6) | (p[3] & 0x3f); p += 4; }
        else c = *p++;
        out[n++] = c;
    }
    return n;
}

/* Hangul compatibility jamo (U+3131..U+314E consonants, U+314F..U+3163 vowels): initial and final
 * indexes of each consonant (-1: cannot stand there) */
static const signed char CHO[30] = { 0, 1, -1, 2, -1, -1, 3, 4, 5, -1, -1, -1, -1, -1, -1, -1, 6, 7, 8, -1, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18 };
static const signed char JONG[30] = { 1, 2, 3, 4, 5, 6, 7, -1, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, -1, 18, 19, 20, 21, 22, -1, 23, 24, 25, 26, 27 };

/* composes compatibility jamo into syllables: consonant + vowel (+ final consonant, which moves to
 * the next syllable when a vowel follows it) */
static void hangul_compose(const uint32_t *in, int n, Buf *out) {
    int l = -1, v = -1, t = 0;
    uint32_t lc = 0, tc = 0;
    for (int i = 0; i <= n; i++) {
        uint32_t c = i < n ? in[i] : 0;
        int cons = c >= 0x3131 && c <= 0x314e, vow = c >= 0x314f && c <= 0x3163;
        if (cons && l >= 0 && v >= 0 && t == 0 && JONG[c - 0x3131] > 0) { t = JONG[c - 0x3131]; tc = c; continue; }
        if (vow && l >= 0 && v < 0) { v = (int) (c - 0x314f); continue; }
        int carry = -1;
        if (vow && t && CHO[tc - 0x3131] >= 0) { carry = CHO[tc - 0x3131]; t = 0; }
        /* flush the syllable being built */
        if (l >= 0 && v >= 0) put_cp(out, 0xac00 + (uint32_t) ((l * 21 + v) * 28 + t));
        else if (l >= 0) put_cp(out, lc);
        l = -1; v = -1; t = 0; tc = 0;
        if (i == n) break;
        if (carry >= 0) { l = carry; lc = 0; v = (int) (c - 0x314f); continue; }
        if (cons && CHO[c - 0x3131] >= 0) { l = CHO[c - 0x3131]; lc = c; continue; }
        put_cp(out, c);
    }
}

/* romaji to hiragana: the longest spelling that matches first; a doubled consonant is a small tsu,
 * a lone n before a consonant (or at the end) is n */
static const char *const ROMAJI[][2] = {
    {"kya","きゃ"},{"kyu","きゅ"},{"kyo","きょ"},{"sha","しゃ"},{"shu","しゅ"},{"sho","しょ"},{"shi","し"},
    {"cha","ちゃ"},{"chu","ちゅ"},{"cho","ちょ"},{"chi","ち"},{"tsu","つ"},{"nya","にゃ"},{"nyu","にゅ"},{"nyo","にょ"},
    {"hya","ひゃ"},{"hyu","ひゅ"},{"hyo","ひょ"},{"mya","みゃ"},{"myu","みゅ"},{"myo","みょ"},{"rya","りゃ"},{"ryu","りゅ"},{"ryo","りょ"},
    {"gya","ぎゃ"},{"gyu","ぎゅ"},{"gyo","ぎょ"},{"ja","じゃ"},{"ju","じゅ"},{"jo","じょ"},{"ji","じ"},
    {"ka","か"},{"ki","き"},{"ku","く"},{"ke","け"},{"ko","こ"},{"sa","さ"},{"su","す"},{"se","せ"},{"so","そ"},
    {"ta","た"},{"te","て"},{"to","と"},{"na","な"},{"ni","に"},{"nu","ぬ"},{"ne","ね"},{"no","の"},
    {"ha","は"},{"hi","ひ"},{"fu","ふ"},{"he","へ"},{"ho","ほ"},{"ma","ま"},{"mi","み"},{"mu","む"},{"me","め"},{"mo","も"},
    {"ya","や"},{"yu","ゆ"},{"yo","よ"},{"ra","ら"},{"ri","り"},{"ru","る"},{"re","れ"},{"ro","ろ"},{"wa","わ"},{"wo","を"},
    {"ga","が"},{"gi","ぎ"},{"gu","ぐ"},{"ge","げ"},{"go","ご"},{"za","ざ"},{"zu","ず"},{"ze","ぜ"},{"zo","ぞ"},
    {"da","だ"},{"di","ぢ"},{"du","づ"},{"de","で"},{"do","ど"},{"ba","ば"},{"bi","び"},{"bu","ぶ"},{"be","べ"},{"bo","ぼ"},
    {"pa","ぱ"},{"pi","ぴ"},{"pu","ぷ"},{"pe","ぺ"},{"po","ぽ"},{"nn","ん"},
    {"a","あ"},{"i","い"},{"u","う"},{"e","え"},{"o","お"},{"-","ー"},
};

static void romaji_to_hiragana(const char *s, Buf *out) {
    size_t n = strlen(s), i = 0;
    while (i < n) {
        char c = s[i];
        char lc = (char) (c >= 'A' && c <= 'Z' ? c + 32 : c);
        char next = (char) (i + 1 < n ? (s[i + 1] >= 'A' && s[i + 1] <= 'Z' ? s[i + 1] + 32 : s[i + 1]) : 0);
        if (lc >= 'a' && lc <= 'z' && lc == next && lc != 'n' && !strchr("aiueo", lc)) {
            buf_put(out, "っ", strlen("っ"));
            i++;
            continue;
        }
        char after = (char) (i + 2 < n ? (s[i + 2] >= 'A' && s[i + 2] <= 'Z' ? s[i + 2] + 32 : s[i + 2]) : 0);
        if (lc == 'n' && next == 'n' && after && strchr("aiueoy", after)) {
            /* "nni": the first n is n, the second starts "ni" */
            buf_put(out, "ん", strlen("ん"));
            i++;
            continue;
        }
        size_t best = 0;
        const char *kana = NULL;
        for (size_t k = 0; k < sizeof(ROMAJI) / sizeof(ROMAJI[0]); k++) {
            size_t len = strlen(ROMAJI[k][0]);
            if (len > best && i + len <= n && strncasecmp(s + i, ROMAJI[k][0], len) == 0) { best = len; kana = ROMAJI[k][1]; }
        }
        if (!kana && lc == 'n' && (next == 0 || !strchr("aiueoy", next))) { kana = "ん"; best = 1; }
        if (kana) { buf_put(out, kana, strlen(kana)); i += best; }
        else { buf_put(out, s + i, 1); i++; }
    }
}

/* ActionEvent { type = 1, text = 2 } -> TextMessage2 { text = 1 } */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024UnicodeUtils_transform(JNIEnv *env, jclass cls, jbyteArray request) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    int type = 0;
    static char text[1024];
    text[0] = 0;
    while (next_field(&r, &f)) {
        if (f.field == 1 && f.type == 0) type = (int) f.v;
        else if (f.field == 2 && f.type == 2) field_str(&f, text, sizeof(text));
    }
    in_close(env, &in);
    Buf res = { 0 }, out = { 0 };
    if (type == 1) {                          /* DT_HANGUL_COMPAT_TO_SYLLABLE */
        static uint32_t cps[1024];
        hangul_compose(cps, raw_cps(text, cps, 1024), &res);
    } else if (type == 3) {                   /* DT_ROMAJI_TO_HIRAGANA */
        romaji_to_hiragana(text, &res);
    } else {
        buf_put(&res, text, strlen(text));
    }
    if (res.n) put_bytes(&out, 1, res.p, res.n);
    free(res.p);
    return out_bytes(env, &out);
}

/* the proximity handle, the typed input and the touch of a SessionInfo { dictionarySessions = 1,
 * locale = 2, proximityInfo = 3 { handle = 1 }, input = 4, prevWordsInfo = 5, points = 6 { x = 1, y = 2 },
 * y = 7, x = 8 }: the touch the key detector asks about (7, 8), else the last of the points */
typedef struct { int64_t prox, dicts[8]; int ndicts, have_point, x, y; char input[256]; } Session;

static void read_session(JNIEnv *env, jbyteArray request, Session *s) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    int touched = 0, touch_x = 0, touch_y = 0;
    memset(s, 0, sizeof(*s));
    while (next_field(&r, &f)) {
        if (f.field == 1 && f.type == 2 && s->ndicts < 8) {
            Reader d = sub(&f);
            Field g;
            while (next_field(&d, &g)) if (g.field == 1 && g.type == 2) s->dicts[s->ndicts++] = nested_varint(&g, 1);
        } else if (f.field == 3 && f.type == 2) {
            s->prox = nested_varint(&f, 1);
        } else if (f.field == 4 && f.type == 2) {
            field_str(&f, s->input, sizeof(s->input));
        } else if (f.field == 6 && f.type == 2) {
            Reader p = sub(&f);
            Field g;
            s->have_point = 1;
            s->x = s->y = 0;
            while (next_field(&p, &g)) {
                if (g.field == 1) s->x = (int) g.v;
                else if (g.field == 2) s->y = (int) g.v;
            }
        } else if ((f.field == 7 || f.field == 8) && f.type == 0) {
            /* the touch itself (the key detector's x in field 8, y in field 7) */
            if (f.field == 8) touch_x = (int) f.v; else touch_y = (int) f.v;
            touched = 1;
        }
    }
    in_close(env, &in);
    if (touched) {
        s->have_point = 1;
        s->x = touch_x;
        s->y = touch_y;
    }
}

static void put_signed(Buf *b, int field, int v) {
    if (!v) return;
    put_varint(b, (uint64_t) field << 3);
    put_varint(b, (uint64_t) (int64_t) v);
}

/* how well a key's letter continues the typed input in the session's dictionaries: the best
 * frequency of a word that starts with input + letter, or -1 */
static int continuation_score(const Session *s, int code) {
    char prefix[300];
    uint32_t want[MAXW], w[MAXW];
    snprintf(prefix, sizeof(prefix), "%s%c", s->input, code >= 'A' && code <= 'Z' ? code + 32 : code);
    if (code < 0x20 || code > 0x7e) return -1;
    int n = to_cps(prefix, want, MAXW), best = -1;
    for (int i = 0; i < s->ndicts; i++) {
        const Dict *d = dict_at(s->dicts[i]);
        if (!d) continue;
        for (int j = 0; j < d->nwords; j++) {
            int m = to_cps(d->words[j].text, w, MAXW);
            if (m >= n && memcmp(w, want, n * sizeof(uint32_t)) == 0 && d->words[j].freq > best) best = d->words[j].freq;
        }
    }
    return best;
}

/* SessionInfo -> KeyIndexResult { keyIndex = 1 { key = 1 }, fallbackKeyIndex = 2 }: the key under the
 * last touch, or the nearest one as the fallback */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024ProximityInfo_computeKeyIndex(JNIEnv *env, jclass cls, jbyteArray request) {
    Session s;
    read_session(env, request, &s);
    int key = -1, fallback = -1, inside = 0;
    pthread_mutex_lock(&lock);
    Prox *p = prox_at(s.prox);
    if (p && s.have_point) {
        int k = nearest_key(p, s.x, s.y, &inside);
        if (inside) key = k;
        fallback = k;
    }
    pthread_mutex_unlock(&lock);
    Buf out = { 0 }, index = { 0 };
    put_signed(&index, 1, key);
    put_msg(&out, 1, &index);
    put_signed(&out, 2, fallback);
    return out_bytes(env, &out);
}

static int letter_code(int code) { return ((code | 32) >= 'a' && (code | 32) <= 'z') || code >= 0xc0; }

/* SessionInfo -> ProximityAnswer { index = 1, payload = 2 }: the key under the touch, unless its letter
 * continues no word of the typed input in the dictionaries: then, of its letter neighbours (centres within one
 * key width of the touch), the one whose letter best continues it (index); and the key the geometry alone gives
 * (payload) */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024ProximityInfo_computeProximity(JNIEnv *env, jclass cls, jbyteArray request) {
    Session s;
    read_session(env, request, &s);
    int index = -1, nearest = -1, inside = 0;
    pthread_mutex_lock(&lock);
    Prox *p = prox_at(s.prox);
    if (p && s.have_point) {
        nearest = nearest_key(p, s.x, s.y, &inside);
        index = nearest;
        if (nearest >= 0) {
            const Key *k0 = &p->keys[nearest];
            long reach = (long) k0->w * k0->w;
            int best = continuation_score(&s, k0->code);
            if (best >= 0 || !letter_code(k0->code)) reach = -1;
            for (int i = 0; i < p->nkeys; i++) {
                const Key *k = &p->keys[i];
                long dx = s.x - (k->x + k->w / 2), dy = s.y - (k->y + k->h / 2);
                if (i == nearest || !letter_code(k->code) || dx * dx + dy * dy > reach) continue;
                int score = continuation_score(&s, k->code);
                if (score > best) { best = score; index = i; }
            }
        }
    }
    pthread_mutex_unlock(&lock);
    Buf out = { 0 };
    put_signed(&out, 1, index);
    put_signed(&out, 2, nearest);
    return out_bytes(env, &out);
}

/* VoiceCommandAction { dictionary = 1 { dictionary = 1 }, voiceCommandsMode = 2, fieldActionId = 3 } ->
 * VoiceCommandSuggestions { voiceCommandSuggest = 1 { text = 1, actionId = 2 } }: the spoken words for
 * the field's editor action (EditorInfo IME_ACTION_GO 2 .. DONE 6) in the dictionary's language; the
 * dictionary keeps them as the command that dictated text is matched against (changeEntry) */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024DictionaryFacilitator_getVoiceCommands(JNIEnv *env, jclass cls, jbyteArray request) {
    static const char *const EN[] = { NULL, NULL, "go", "search", "send", "next", "done" };
    static const char *const RU[] = { NULL, NULL, "перейти", "найти", "отправить", "далее", "готово" };
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    int64_t h = 0;
    int action = 0;
    while (next_field(&r, &f)) {
        if (f.field == 1 && f.type == 2) h = nested_varint(&f, 1);
        else if (f.field == 3 && f.type == 0) action = (int) f.v;
    }
    in_close(env, &in);
    const char *words = NULL;
    pthread_mutex_lock(&lock);
    Dict *d = dict_at(h);
    if (d) {
        if (action >= 2 && action <= 6) words = strncmp(d->language, "ru", 2) == 0 ? RU[action] : EN[action];
        snprintf(d->command, sizeof(d->command), "%s", words ? words : "");
        d->command_action = words ? action : 0;
    }
    pthread_mutex_unlock(&lock);
    Buf out = { 0 };
    if (words) {
        Buf cmd = { 0 };
        put_str(&cmd, 1, words);
        put_int(&cmd, 2, action);
        put_msg(&out, 1, &cmd);
    }
    return out_bytes(env, &out);
}

static uint32_t upper_cp(uint32_t c) {
    if ((c >= 'a' && c <= 'z') || (c >= 0x430 && c <= 0x44f)) return c - 32;
    if (c == 0x451) return 0x401;
    return c;
}

/* TextCorrectionRequest { dictionary = 1 { dictionary = 1 }, capitalizationMode = 2, text = 3, partial = 4 } ->
 * WordEntryInfo { text = 1, match = 2, action = 3, command = 4, timestamp = 5 }: dictated text made ready for the
 * editor and matched against the voice command that the dictionary last offered for the field (getVoiceCommands).
 * Runs of spaces become one and the ends are trimmed. A text that ends with the command's words loses them (with the
 * spaces, commas and semicolons before them), and the answer names the command: its editor action (3), its words as
 * said (4), and match 2 on a partial result (the keyboard accents the command while more may be said) or 1 on the
 * final one (the keyboard runs it); match 0: no command. The text left is capitalized as the mode says: 1, its first
 * letter; 2, all of it; 0, as said. */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024DictionaryFacilitator_changeEntry(JNIEnv *env, jclass cls, jbyteArray request) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    int64_t h = 0;
    int mode = 0, partial = 0;
    char said[1024] = "";
    while (next_field(&r, &f)) {
        if (f.field == 1 && f.type == 2) h = nested_varint(&f, 1);
        else if (f.field == 2 && f.type == 0) mode = (int) f.v;
        else if (f.field == 3 && f.type == 2) field_str(&f, said, sizeof(said));
        else if (f.field == 4 && f.type == 0) partial = f.v != 0;
    }
    in_close(env, &in);
    char text[1024];
    size_t n = 0;
    for (const char *p = said; *p; p++) {
        if (*p == ' ' || *p == '\t' || *p == '\n') {
            if (n && text[n - 1] != ' ') text[n++] = ' ';
        } else {
            text[n++] = *p;
        }
    }
    while (n && text[n - 1] == ' ') n--;
    text[n] = 0;

    char command[96] = "", words[96] = "";
    int action = 0, match = 0;
    pthread_mutex_lock(&lock);
    Dict *d = dict_at(h);
    if (d) {
        strcpy(command, d->command);
        action = d->command_action;
    }
    pthread_mutex_unlock(&lock);
    size_t cn = strlen(command);
    if (cn && n >= cn) {
        size_t at = n - cn;
        if ((at == 0 || strchr(" ,;", text[at - 1])) && same_word(text + at, command)) {
            strcpy(words, text + at);
            while (at > 0 && strchr(" ,;", text[at - 1])) at--;
            text[at] = 0;
            match = partial ? 2 : 1;
        }
    }

    uint32_t cps[1024];
    int m = raw_cps(text, cps, 1024);
    Buf ready = { 0 }, out = { 0 };
    for (int i = 0; i < m; i++) put_cp(&ready, mode == 2 || (mode == 1 && i == 0) ? upper_cp(cps[i]) : cps[i]);
    if (ready.n) put_bytes(&out, 1, ready.p, ready.n);
    free(ready.p);
    put_int(&out, 2, match);
    put_int(&out, 3, match ? action : 0);
    put_str(&out, 4, words);
    put_int(&out, 5, (int64_t) time(NULL) * 1000);
    return out_bytes(env, &out);
}

/* WordFilterRequest { items = 1 { dictionary = 1 { dictionary = 1 } }, text = 2, mode = 3 } ->
 * WordListResult { dictionary = 1 (repeated) }: the words of the text (split at spaces and
 * punctuation) that one of the dictionaries knows, in text order */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024DictionaryFacilitator_filterWords(JNIEnv *env, jclass cls, jbyteArray request) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    int64_t handles[8];
    int nh = 0;
    static char text[2048];
    text[0] = 0;
    while (next_field(&r, &f)) {
        if (f.field == 1 && f.type == 2 && nh < 8) {
            Reader d = sub(&f);
            Field g;
            while (next_field(&d, &g)) if (g.field == 1 && g.type == 2) handles[nh++] = nested_varint(&g, 1);
        } else if (f.field == 2 && f.type == 2) {
            field_str(&f, text, sizeof(text));
        }
    }
    in_close(env, &in);
    Buf out = { 0 };
    pthread_mutex_lock(&lock);
    char *save = NULL;
    for (char *w = strtok_r(text, " \t\n.,;:!?\"()", &save); w; w = strtok_r(NULL, " \t\n.,;:!?\"()", &save)) {
        for (int i = 0; i < nh; i++) {
            Dict *d = dict_at(handles[i]);
            if (d && !blacklisted(d, w) && word_freq(d, w) >= 0) { put_str(&out, 1, w); break; }
        }
    }
    pthread_mutex_unlock(&lock);
    return out_bytes(env, &out);
}

/* ---------------------------------------------------------------- personal lists */

/* TPersonalDictionaryUpdateRequest { dictionary 1, ngram 2, type 3 } on one of a dictionary's word lists */
static int update_list(JNIEnv *env, jbyteArray request, size_t list_offset, size_t count_offset) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    int64_t h = 0;
    int type = 0;
    char word[96] = "";
    while (next_field(&r, &f)) {
        if (f.field == 1 && f.type == 2) h = nested_varint(&f, 1);
        else if (f.field == 2 && f.type == 2) field_str(&f, word, sizeof(word));
        else if (f.field == 3 && f.type == 0) type = (int) f.v;
    }
    in_close(env, &in);
    int ok = 0;
    pthread_mutex_lock(&lock);
    Dict *d = dict_at(h);
    if (d && word[0]) {
        char (*list)[96] = (char (*)[96]) ((char *) d + list_offset);
        int *count = (int *) ((char *) d + count_offset);
        int at = -1;
        for (int i = 0; i < *count; i++) if (same_word(list[i], word)) at = i;
        if (type == 1 && at >= 0) {
            memmove(list[at], list[at + 1], (size_t) (*count - at - 1) * 96);
            (*count)--;
        } else if (type != 1 && at < 0 && *count < MAX_BLACK) {
            snprintf(list[(*count)++], 96, "%s", word);
        }
        ok = 1;
    }
    pthread_mutex_unlock(&lock);
    return ok;
}

/* TPersonalDictionaryUpdateRequest -> TResult: the words autocorrect leaves as typed */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024BinaryDictionary_updatePersonalAutocorrectBlocker(JNIEnv *env, jclass cls, jbyteArray request) {
    int ok = update_list(env, request, offsetof(Dict, blocker), offsetof(Dict, nblocker));
    Buf out = { 0 };
    put_int(&out, 1, ok);
    return out_bytes(env, &out);
}

/* TPersonalDictionaryGetWordsRequest { dictionary 1 } -> TPersonalDictionaryGetWordsResult { ngram 1 } */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024BinaryDictionary_getPersonalAutocorrectBlockerWords(JNIEnv *env, jclass cls, jbyteArray request) {
    int64_t h = handle_of(env, request);
    Buf out = { 0 };
    pthread_mutex_lock(&lock);
    Dict *d = dict_at(h);
    for (int i = 0; d && i < d->nblocker; i++) put_str(&out, 1, d->blocker[i]);
    pthread_mutex_unlock(&lock);
    return out_bytes(env, &out);
}

/* TDictionaryShortcutRequest { dictionary 1, shortcut 2, word 3 }: typing the shortcut offers the word */
JNIEXPORT void JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024BinaryDictionary_addPersonalShortcut(JNIEnv *env, jclass cls, jbyteArray request) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    int64_t h = 0;
    char shortcut[96] = "", word[96] = "";
    while (next_field(&r, &f)) {
        if (f.field == 1 && f.type == 2) h = nested_varint(&f, 1);
        else if (f.field == 2 && f.type == 2) field_str(&f, shortcut, sizeof(shortcut));
        else if (f.field == 3 && f.type == 2) field_str(&f, word, sizeof(word));
    }
    in_close(env, &in);
    pthread_mutex_lock(&lock);
    Dict *d = dict_at(h);
    if (d && shortcut[0] && word[0]) {
        int at = -1;
        for (int i = 0; i < d->nshortcut; i++) if (same_word(d->shortcut[i][0], shortcut)) at = i;
        if (at < 0 && d->nshortcut < MAX_BLACK) at = d->nshortcut++;
        if (at >= 0) {
            snprintf(d->shortcut[at][0], 96, "%s", shortcut);
            snprintf(d->shortcut[at][1], 96, "%s", word);
        }
    }
    pthread_mutex_unlock(&lock);
}

/* the personal words change as they are typed; there is nothing held back to apply */
JNIEXPORT void JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024BinaryDictionary_updatePersonalDictionary(JNIEnv *env, jclass cls, jbyteArray request) {
}

/* TPersonalDictionaryPruningParams { dictionary 1, pruningIntervalInSeconds 2, decrementFrequencyBy 3 }
 * -> TPersonalDictionaryPruningResult { pruningHappened 1 }: each personal word's count drops by that
 * fraction; words left at zero are forgotten */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024BinaryDictionary_prunePersonalDictionary(JNIEnv *env, jclass cls, jbyteArray request) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    int64_t h = 0;
    float fraction = 0;
    while (next_field(&r, &f)) {
        if (f.field == 1 && f.type == 2) h = nested_varint(&f, 1);
        else if (f.field == 3 && f.type == 5) memcpy(&fraction, &f.v, sizeof(fraction));
    }
    in_close(env, &in);
    int pruned = 0;
    pthread_mutex_lock(&lock);
    Dict *d = dict_at(h);
    if (d && fraction > 0) {
        int kept = 0;
        for (int i = 0; i < d->nuser; i++) {
            int count = (int) (d->user[i].count * (1.0f - fraction));
            if (count != d->user[i].count) pruned = 1;
            d->user[i].count = count;
            if (count > 0) d->user[kept++] = d->user[i];
        }
        d->nuser = kept;
    }
    pthread_mutex_unlock(&lock);
    Buf out = { 0 };
    put_int(&out, 1, pruned);
    return out_bytes(env, &out);
}

/* the autocorrect blocker holds no counts to age */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024BinaryDictionary_prunePersonalAutocorrectBlocker(JNIEnv *env, jclass cls, jbyteArray request) {
    Buf out = { 0 };
    put_int(&out, 1, 0);
    return out_bytes(env, &out);
}

/* TPersonalDictionarySaveParams { dictionary 1, filename 2 } -> TResult: one word a line */
static jbyteArray save_list(JNIEnv *env, jbyteArray request, size_t list_offset, size_t count_offset) {
    In in;
    Reader r = in_open(env, request, &in);
    Field f;
    int64_t h = 0;
    char name[512] = "";
    while (next_field(&r, &f)) {
        if (f.field == 1 && f.type == 2) h = nested_varint(&f, 1);
        else if (f.field == 2 && f.type == 2) field_str(&f, name, sizeof(name));
    }
    in_close(env, &in);
    const char *error = NULL;
    pthread_mutex_lock(&lock);
    Dict *d = dict_at(h);
    FILE *file = NULL;
    if (!d) error = "no such dictionary";
    else if (!name[0] || !(file = fopen(name, "w"))) error = "cannot write the word list";
    else {
        char (*list)[96] = (char (*)[96]) ((char *) d + list_offset);
        int count = list_offset ? *(int *) ((char *) d + count_offset) : 0;
        for (int i = 0; i < count; i++) fprintf(file, "%s\n", list[i]);
        if (fclose(file) != 0) error = "cannot write the word list";
    }
    pthread_mutex_unlock(&lock);
    Buf out = { 0 };
    if (error) {
        Buf e = { 0 };
        put_str(&e, 1, error);
        put_msg(&out, 2, &e);
    } else {
        put_int(&out, 1, 1);
    }
    return out_bytes(env, &out);
}

JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024BinaryDictionary_savePersonalBlacklist(JNIEnv *env, jclass cls, jbyteArray request) {
    return save_list(env, request, offsetof(Dict, blacklist), offsetof(Dict, nblack));
}

JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024BinaryDictionary_savePersonalAutocorrectBlocker(JNIEnv *env, jclass cls, jbyteArray request) {
    return save_list(env, request, offsetof(Dict, blocker), offsetof(Dict, nblocker));
}

/* the stand-in keeps no e-mail addresses: the file is written empty */
JNIEXPORT jbyteArray JNICALL
Java_ru_yandex_androidkeyboard_nativecode_Native_00024BinaryDictionary_savePersonalEmailsDict(JNIEnv *env, jclass cls, jbyteArray request) {
    return save_list(env, request, 0, 0);
}
