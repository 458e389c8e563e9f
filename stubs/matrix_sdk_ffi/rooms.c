/* Stand-in for the native Matrix SDK library (libmatrix_sdk_ffi): neither a homeserver nor the real
 * SDK, no network and no cryptography. Rooms shared by every client of the process: members (the
 * creator joined, invitees invited), room info, a timeline per room whose listeners get TimelineDiffs
 * as messages arrive, message-like events delivered to every subscribed member, and TaskHandles. */
#define _POSIX_C_SOURCE 200809L
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include "world.h"

#define FN(name) uniffi_matrix_sdk_ffi_fn_##name
#define OBJECT(x) \
    int64_t FN(clone_##x)(int64_t h, RustCallStatus *st) { (void)st; return h; } \
    void FN(free_##x)(int64_t h, RustCallStatus *st) { (void)h; (void)st; }
OBJECT(room) OBJECT(timeline) OBJECT(timelineitem) OBJECT(lazytimelineitemprovider) OBJECT(taskhandle)
OBJECT(sendhandle) OBJECT(roommessageeventcontentwithoutrelation)

enum { INVITED = 1, JOINED = 2, LEFT = 3 };   /* Membership tags */
enum { ROOM_MESSAGE = 32 };                   /* MessageLikeEventType tag of m.room.message */

typedef struct { char *user; int32_t m; } Member;
typedef struct { char *id, *sender, *device, *content, *body, *msgtype; int64_t ts; } Event;
typedef struct Room {
    char *id, *name;
    int encrypted, public, direct;
    int32_t history;
    Member m[64]; int nm;
    Event **msg; int nmsg;                    /* the m.room.message events, oldest first */
    struct View *views;
    struct Room *next;
} Room;
typedef struct View { Room *room; Client *c; struct View *next; } View;   /* a Room handle */
typedef struct { Room *room; Client *c; int start; } Timeline;         /* start: first shown message, -1 before any listener */
typedef struct { Event *ev; Client *c; } Item;
typedef struct { char *msgtype, *body; } Content;

Sub *subs;
static Room *rooms;
static int counter;
static VTable *timeline_vt, *events_vt;
void FN(init_callback_vtable_timelinelistener)(VTable *vt) { timeline_vt = vt; }
void FN(init_callback_vtable_roommessagelikeeventslistener)(VTable *vt) { events_vt = vt; }

/* Listeners and TaskHandles. */
Sub *sub_add(VTable **vt, void *owner, int32_t tag, int64_t h) {
    Sub *s = calloc(1, sizeof *s);
    s->vt = vt; s->owner = owner; s->tag = tag; s->h = h; s->next = subs; subs = s;
    return s;
}
void sub_cancel(void *s) { LOCK(); ((Sub *)s)->cancelled = 1; UNLOCK(); }

typedef struct { void (*cancel)(void *); void *arg; int done; } Task;
int64_t task_new(void (*cancel)(void *), void *arg) {
    Task *t = calloc(1, sizeof *t);
    t->cancel = cancel; t->arg = arg;
    return H(t);
}
void FN(method_taskhandle_cancel)(int64_t p, RustCallStatus *st) {
    (void)st;
    Task *t = P(Task, p);
    LOCK(); int first = !t->done; t->done = 1; UNLOCK();
    if (first && t->cancel) t->cancel(t->arg);
}

void calls_add(Calls *c, Sub *s, RustBuffer arg) {
    c->v = realloc(c->v, (c->n + 1) * sizeof *c->v);
    c->v[c->n++] = (Call){ *s->vt, s->h, arg };
}
void calls_run(Calls *c) {
    for (int i = 0; i < c->n; i++) {
        RustCallStatus st = {0};
        uint8_t out[16];
        if (c->v[i].vt) c->v[i].vt->call(c->v[i].h, c->v[i].arg, out, &st); else rb_free(c->v[i].arg);
        if (st.code) rb_free(st.error_buf);
    }
    free(c->v);
}

/* Rooms and members (all locked). */
static Member *member(Room *r, const char *user) {
    if (user) for (int i = 0; i < r->nm; i++) if (!strcmp(r->m[i].user, user)) return &r->m[i];
    return NULL;
}
static int32_t membership(Room *r, Client *c) { Member *m = member(r, c->user); return m ? m->m : LEFT; }
static void set_member(Room *r, const char *user, int32_t m) {
    Member *x = member(r, user);
    if (!x && r->nm < 64) { x = &r->m[r->nm++]; x->user = str_dup(user); }
    if (x) x->m = m;
}
static Room *room_by_id(const char *id) {
    for (Room *r = rooms; r; r = r->next) if (!strcmp(r->id, id)) return r;
    return NULL;
}
/* The handle a client holds for a room, one per pair. */
static int64_t view(Room *r, Client *c) {
    View *v;
    for (v = r->views; v; v = v->next) if (v->c == c) return H(v);
    v = calloc(1, sizeof *v);
    v->room = r; v->c = c; v->next = r->views; r->views = v;
    return H(v);
}
#define ROOM(p) (P(View, p)->room)
#define VIEWER(p) (P(View, p)->c)

static int64_t now_ms(void) {
    struct timespec t;
    clock_gettime(CLOCK_REALTIME, &t);
    return (int64_t)t.tv_sec * 1000 + t.tv_nsec / 1000000;
}

/* The room's name, or else the first other member's name or id, as the SDK computes it for a DM. */
static const char *display_name(Room *r, Client *c) {
    if (r->name) return r->name;
    for (int i = 0; i < r->nm; i++) if (r->m[i].m != LEFT && (!c->user || strcmp(r->m[i].user, c->user))) {
        const char *name = user_name(r->m[i].user);
        return name ? name : r->m[i].user;
    }
    return NULL;
}

/* RoomInfo, field by field in the order FfiConverterTypeRoomInfo reads them. */
static RustBuffer room_info(Room *r, Client *c) {
    RustBuffer b = {0};
    int64_t joined = 0, invited = 0;
    for (int i = 0; i < r->nm; i++) { joined += r->m[i].m == JOINED; invited += r->m[i].m == INVITED; }
    wr_str(&b, r->id);
    wr_i32(&b, r->encrypted ? 1 : 2);                            /* ENCRYPTED, NOT_ENCRYPTED */
    wr_u8(&b, 1); wr_i32(&b, 1); wr_str(&b, r->m[0].user);       /* creators */
    wr_opt_str(&b, display_name(r, c)); wr_opt_str(&b, r->name);
    wr_u8(&b, 0); wr_u8(&b, 0);                                  /* topic, avatar */
    wr_u8(&b, r->direct); wr_u8(&b, r->direct && joined + invited <= 2);
    wr_u8(&b, 1); wr_u8(&b, r->public);
    wr_u8(&b, 0); wr_u8(&b, 0); wr_u8(&b, 0); wr_u8(&b, 0);      /* space, successor, favourite, low priority */
    wr_u8(&b, 0); wr_i32(&b, 0);                                 /* aliases */
    wr_i32(&b, membership(r, c));
    wr_u8(&b, 0); wr_i32(&b, 0);                                 /* inviter, heroes */
    wr_i64(&b, joined + invited); wr_i64(&b, invited); wr_i64(&b, joined);
    wr_i64(&b, 0); wr_i32(&b, 0);                                /* service members */
    wr_i64(&b, 0); wr_i64(&b, 0); wr_u8(&b, 0);                  /* highlights, notifications, mode */
    wr_u8(&b, 0); wr_i32(&b, 0); wr_i32(&b, 3);                  /* no room call, intent None */
    wr_u8(&b, 0); wr_i64(&b, 0); wr_i64(&b, 0); wr_i64(&b, 0);   /* unread */
    wr_u8(&b, 0); wr_i32(&b, 0); wr_u8(&b, 0);                   /* fully read, pinned, join rule */
    wr_i32(&b, r->history);
    wr_u8(&b, 0); wr_u8(&b, 0); wr_u8(&b, 0);                    /* power levels, version, creators' role */
    return b;
}

/* Client: createRoom, awaitRoomRemoteEcho, getRoom, rooms, joinRoomById. */
/* CreateRoomParameters(name?, invite?, encryptionEnabled, isDirect, visibility, preset, historyVisibility). */
int64_t FN(method_client_create_room)(int64_t p, RustBuffer request) {
    const char *me = P(Client, p)->user;
    if (!me) { rb_free(request); return fut_error(client_error("The client is not signed in")); }
    Room *r = calloc(1, sizeof *r);
    char id[300];
    Rd rd = rd_of(request);
    if (rd_u8(&rd)) r->name = rd_str(&rd);
    LOCK();
    set_member(r, me, JOINED);
    if (rd_u8(&rd)) for (int n = rd_i32(&rd); n > 0; n--) {
        char *invitee = rd_str(&rd);
        if (strcmp(invitee, me)) set_member(r, invitee, INVITED);
        free(invitee);
    }
    r->encrypted = rd_u8(&rd); r->direct = rd_u8(&rd);
    int32_t visibility = rd_i32(&rd);
    if (visibility == 3) free(rd_str(&rd));
    int32_t preset = rd_i32(&rd);
    r->public = visibility == 1 || preset == 2 /* PUBLIC_CHAT */;
    r->history = rd_i32(&rd);
    if (r->history < 1 || r->history > 4) r->history = 3;       /* a custom value reads as shared */
    snprintf(id, sizeof id, "!room%d:%s", ++counter, strchr(me, ':') + 1);
    r->id = str_dup(id); r->next = rooms; rooms = r;
    UNLOCK();
    rb_free(request);
    return fut_rb(rb_str(id));
}

static int64_t seen_room(int64_t p, RustBuffer id, int join) {
    Client *c = P(Client, p);
    char *rid = rb_cstr(id);
    int64_t h = 0;
    rb_free(id);
    LOCK();
    Room *r = room_by_id(rid);
    Member *m = r ? member(r, c->user) : NULL;
    int joins = join && r && c->user && ((m && m->m == INVITED) || r->public);
    if (joins) set_member(r, c->user, JOINED);
    if (m || joins) h = view(r, c);
    UNLOCK();
    free(rid);
    return h;
}
int64_t FN(method_client_await_room_remote_echo)(int64_t p, RustBuffer id) {
    int64_t h = seen_room(p, id, 0);
    return h ? fut_i64(h) : fut_error(client_error("Unknown room"));
}
int64_t FN(method_client_join_room_by_id)(int64_t p, RustBuffer id) {
    int64_t h = seen_room(p, id, 1);
    return h ? fut_i64(h) : fut_error(client_error("Not invited to this room"));
}
RustBuffer FN(method_client_get_room)(int64_t p, RustBuffer id, RustCallStatus *st) {
    (void)st;
    RustBuffer b = {0};
    int64_t h = seen_room(p, id, 0);
    wr_u8(&b, h != 0);
    if (h) wr_i64(&b, h);
    return b;
}
RustBuffer FN(method_client_rooms)(int64_t p, RustCallStatus *st) {
    (void)st;
    Client *c = P(Client, p);
    RustBuffer b = {0};
    int n = 0;
    LOCK();
    for (Room *r = rooms; r; r = r->next) n += member(r, c->user) != NULL;
    wr_i32(&b, n);
    for (Room *r = rooms; r; r = r->next) if (member(r, c->user)) wr_i64(&b, view(r, c));
    UNLOCK();
    return b;
}

/* Room. */
RustBuffer FN(method_room_id)(int64_t p, RustCallStatus *st) { (void)st; return rb_str(ROOM(p)->id); }
RustBuffer FN(method_room_membership)(int64_t p, RustCallStatus *st) {
    (void)st;
    RustBuffer b = {0};
    LOCK(); wr_i32(&b, membership(ROOM(p), VIEWER(p))); UNLOCK();
    return b;
}
int64_t FN(method_room_room_info)(int64_t p) {
    LOCK(); RustBuffer b = room_info(ROOM(p), VIEWER(p)); UNLOCK();
    return fut_rb(b);
}
int64_t FN(method_room_leave)(int64_t p) {
    LOCK();
    int known = member(ROOM(p), VIEWER(p)->user) != NULL;
    if (known) set_member(ROOM(p), VIEWER(p)->user, LEFT);
    UNLOCK();
    return known ? fut_void() : fut_error(client_error("Not a member of this room"));
}
/* Joined and invited members. */
int64_t FN(method_room_active_human_member_ids)(int64_t p) {
    Room *r = ROOM(p);
    RustBuffer b = {0};
    int n = 0;
    LOCK();
    for (int i = 0; i < r->nm; i++) n += r->m[i].m != LEFT;
    wr_i32(&b, n);
    for (int i = 0; i < r->nm; i++) if (r->m[i].m != LEFT) wr_str(&b, r->m[i].user);
    UNLOCK();
    return fut_rb(b);
}

/* Events: a TimelineItem for a viewer, RoomMessageLikeEvent records, delivery to listeners. */
static void wr_item(RustBuffer *b, Event *e, Client *c) {
    Item *it = malloc(sizeof *it);
    it->ev = e; it->c = c;
    wr_i64(b, H(it));
}

static void json_escaped(RustBuffer *b, const char *s) {
    wr_u8(b, '"');
    for (; *s; s++) {
        char t[8];
        if (*s == '"' || *s == '\\') { wr_u8(b, '\\'); wr_u8(b, *s); }
        else if ((unsigned char)*s < 0x20) { snprintf(t, sizeof t, "\\u%04x", *s); wr_bytes(b, t, 6); }
        else wr_u8(b, *s);
    }
    wr_u8(b, '"');
}

/* Where the value of a key of a JSON object starts; NULL when absent. */
static const char *json_at(const char *j, const char *key) {
    size_t k = strlen(key);
    for (const char *p = strchr(j, '"'); p; p = strchr(p + 1, '"')) {
        if (strncmp(p + 1, key, k) || p[k + 1] != '"') continue;
        const char *q = p + k + 2;
        while (*q == ' ') q++;
        if (*q++ != ':') continue;
        while (*q == ' ') q++;
        return q;
    }
    return NULL;
}
static int64_t json_num(const char *j, const char *key) {
    const char *q = json_at(j, key);
    return q && *q >= '0' && *q <= '9' ? strtoll(q, NULL, 10) : -1;
}
/* A string value, unescaped; NULL when absent or not a string. */
static char *json_str(const char *j, const char *key) {
    const char *q = json_at(j, key);
    if (!q || *q++ != '"') return NULL;
    RustBuffer o = {0};
    for (; *q && *q != '"'; q++) {
        if (*q != '\\' || !q[1]) { wr_u8(&o, *q); continue; }
        char e = *++q;
        if (e == 'u') {
            unsigned v = 0;
            if (sscanf(q + 1, "%4x", &v) == 1) q += 4;
            if (v < 0x80) wr_u8(&o, v);
            else if (v < 0x800) { wr_u8(&o, 0xC0 | v >> 6); wr_u8(&o, 0x80 | (v & 63)); }
            else { wr_u8(&o, 0xE0 | v >> 12); wr_u8(&o, 0x80 | ((v >> 6) & 63)); wr_u8(&o, 0x80 | (v & 63)); }
        } else wr_u8(&o, e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e == 'b' ? '\b' : e == 'f' ? '\f' : e);
    }
    wr_u8(&o, 0);
    return (char *)o.data;
}

static int32_t type_tag(const char *type) {
    static const struct { const char *type; int32_t tag; } tags[] = {
        { "m.call.answer", 2 }, { "m.call.invite", 3 }, { "m.call.hangup", 4 }, { "m.call.candidates", 5 },
        { "m.room.message", ROOM_MESSAGE } };
    for (size_t i = 0; i < sizeof tags / sizeof *tags; i++) if (!strcmp(type, tags[i].type)) return tags[i].tag;
    return 0;
}

/* Posts an event from a joined member and tells the room's timelines and subscribers, after the lock. */
static char *post(int64_t p, const char *type, char *content) {
    Room *r = ROOM(p);
    Client *c = VIEWER(p);
    Calls calls = {0};
    char id[40];
    int32_t tag = type_tag(type);
    LOCK();
    if (membership(r, c) != JOINED) { UNLOCK(); free(content); return NULL; }
    Event *e = calloc(1, sizeof *e);
    snprintf(id, sizeof id, "$event%d", ++counter);
    e->id = str_dup(id); e->sender = str_dup(c->user); e->device = str_dup(c->device); e->content = content; e->ts = now_ms();
    if (tag == ROOM_MESSAGE) {
        e->body = json_str(content, "body"); e->msgtype = json_str(content, "msgtype");
        if (!e->body) e->body = str_dup("");
        if (!e->msgtype) e->msgtype = str_dup("m.text");
        r->msg = realloc(r->msg, (r->nmsg + 1) * sizeof *r->msg);
        r->msg[r->nmsg++] = e;
    }
    for (Sub *s = subs; s; s = s->next) {
        if (s->cancelled) continue;
        if (s->vt == &timeline_vt && tag == ROOM_MESSAGE && ((Timeline *)s->owner)->room == r && ((Timeline *)s->owner)->start >= 0) {
            RustBuffer b = {0};
            wr_i32(&b, 1); wr_i32(&b, 4);                       /* [PushBack(item)] */
            wr_item(&b, e, ((Timeline *)s->owner)->c);
            calls_add(&calls, s, b);
        } else if (s->vt == &events_vt && s->tag == tag && tag && ((View *)s->owner)->room == r &&
                   membership(r, ((View *)s->owner)->c) == JOINED) {
            /* RoomMessageLikeEvent(eventId, sender, eventType, contentJson, timestamp, encryptionInfo?) */
            RustBuffer b = {0};
            wr_str(&b, e->id); wr_str(&b, e->sender); wr_i32(&b, tag); wr_str(&b, content); wr_i64(&b, e->ts);
            wr_u8(&b, r->encrypted);
            if (r->encrypted) {                                   /* EventEncryptionInfo, both shields None */
                wr_str(&b, e->sender); wr_opt_str(&b, e->device); wr_u8(&b, 0); wr_opt_str(&b, "stand-in");
                wr_i32(&b, 3); wr_i32(&b, 3);
            }
            calls_add(&calls, s, b);
        }
    }
    UNLOCK();
    calls_run(&calls);
    return str_dup(id);
}

int64_t FN(method_room_send_raw)(int64_t p, RustBuffer type, RustBuffer content, RustBuffer config) {
    char *t = rb_cstr(type), *id = post(p, t, rb_cstr(content));
    free(t); rb_free(type); rb_free(content); rb_free(config);
    if (!id) return fut_error(client_error("Not joined to this room"));
    int64_t f = fut_rb(rb_str(id));
    free(id);
    return f;
}

int64_t FN(method_room_subscribe_to_message_like_events)(int64_t p, RustBuffer type, int64_t listener, RustCallStatus *st) {
    (void)st;
    Rd r = rd_of(type);
    int32_t tag = rd_i32(&r);
    rb_free(type);
    LOCK(); Sub *s = sub_add(&events_vt, P(View, p), tag == 40 ? 0 : tag, listener); UNLOCK();
    return task_new(sub_cancel, s);
}

/* Timeline. */
int64_t FN(method_room_timeline)(int64_t p) {
    Timeline *t = calloc(1, sizeof *t);
    t->room = ROOM(p); t->c = VIEWER(p); t->start = -1;
    return fut_i64(H(t));
}

/* A new listener gets Reset with what the timeline shows: the last messages up to the sync's limit at
 * first, more as it pages back. */
int64_t FN(method_timeline_add_listener)(int64_t p, int64_t listener) {
    Timeline *t = P(Timeline, p);
    Calls calls = {0};
    LOCK();
    Sub *s = sub_add(&timeline_vt, t, 0, listener);
    if (t->start < 0) t->start = t->room->nmsg > t->c->timeline_limit ? t->room->nmsg - t->c->timeline_limit : 0;
    RustBuffer b = {0};
    wr_i32(&b, 1); wr_i32(&b, 11); wr_i32(&b, t->room->nmsg - t->start);
    for (int i = t->start; i < t->room->nmsg; i++) wr_item(&b, t->room->msg[i], t->c);
    calls_add(&calls, s, b);
    UNLOCK();
    calls_run(&calls);
    return fut_i64(task_new(sub_cancel, s));
}

/* Older messages arrive at the front; the result tells whether the start of the room was reached. */
int64_t FN(method_timeline_paginate_backwards)(int64_t p, int16_t count) {
    Timeline *t = P(Timeline, p);
    Calls calls = {0};
    LOCK();
    int from = t->start < 0 ? t->room->nmsg : t->start, to = from - (uint16_t)count < 0 ? 0 : from - (uint16_t)count;
    if (t->start >= 0) t->start = to;
    for (Sub *s = subs; s && from > to; s = s->next) if (s->owner == t && !s->cancelled) {
        RustBuffer b = {0};
        wr_i32(&b, from - to);
        for (int i = from - 1; i >= to; i--) { wr_i32(&b, 3); wr_item(&b, t->room->msg[i], t->c); }   /* PushFront */
        calls_add(&calls, s, b);
    }
    UNLOCK();
    calls_run(&calls);
    return fut_i64(to == 0);
}

/* MessageType.Text (tag 6) gives a content; other kinds are not sent through this stand-in's timeline. */
RustBuffer FN(method_timeline_create_message_content)(int64_t p, RustBuffer type, RustCallStatus *st) {
    (void)p; (void)st;
    RustBuffer b = {0};
    Rd r = rd_of(type);
    if (rd_i32(&r) == 6) {
        Content *c = malloc(sizeof *c);
        c->msgtype = str_dup("m.text"); c->body = rd_str(&r);
        wr_u8(&b, 1); wr_i64(&b, H(c));
    } else wr_u8(&b, 0);
    rb_free(type);
    return b;
}

int64_t FN(method_timeline_send)(int64_t p, int64_t msg) {
    Timeline *t = P(Timeline, p);
    Content *c = P(Content, msg);
    RustBuffer json = {0};
    wr_bytes(&json, "{\"msgtype\":", 11); json_escaped(&json, c->msgtype);
    wr_bytes(&json, ",\"body\":", 8); json_escaped(&json, c->body);
    wr_bytes(&json, "}", 2);
    LOCK(); int64_t v = view(t->room, t->c); UNLOCK();
    char *id = post(v, "m.room.message", (char *)json.data);
    if (!id) return fut_error(client_error("Not joined to this room"));
    free(id);
    return fut_i64(H(t));
}

/* Every message is sent at once and decrypts: nothing to retry. */
int64_t FN(method_timeline_retry_send)(int64_t p, RustBuffer id, RustBuffer target) {
    (void)p; rb_free(id); rb_free(target); return fut_void();
}
void FN(method_timeline_retry_decryption)(int64_t p, RustBuffer ids, RustCallStatus *st) { (void)p; (void)st; rb_free(ids); }

static void wr_opt_u64(RustBuffer *b, int64_t v) { wr_u8(b, v >= 0); if (v >= 0) wr_i64(b, v); }
static void wr_opt_duration(RustBuffer *b, int64_t ms) {
    wr_u8(b, ms >= 0);
    if (ms >= 0) { wr_i64(b, ms / 1000); wr_i32(b, (int32_t)(ms % 1000) * 1000000); }
}

/* A media message as MessageType Image (1), Audio (2), Video (3) or File (4): the file name, no
 * caption, a MediaSource whose JSON is the whole content (the encrypted "file" inside), its info. */
static int32_t media_tag(const char *t) {
    return !strcmp(t, "m.image") ? 1 : !strcmp(t, "m.audio") ? 2 : !strcmp(t, "m.video") ? 3 : !strcmp(t, "m.file") ? 4 : 0;
}
static void wr_media(RustBuffer *b, Event *e) {
    const char *c = e->content;
    int32_t tag = media_tag(e->msgtype);
    char *name = json_str(c, "filename"), *mime = json_str(c, "mimetype");
    int64_t size = json_num(c, "size"), duration = json_num(c, "duration");
    Source *source = calloc(1, sizeof *source);
    source->json = str_dup(c);
    wr_i32(b, tag); wr_str(b, name ? name : e->body); wr_u8(b, 0); wr_u8(b, 0); wr_i64(b, H(source));
    wr_u8(b, 1);
    if (tag == 1) { wr_u8(b, 0); wr_u8(b, 0); wr_opt_str(b, mime); wr_opt_u64(b, size); wr_bytes(b, "\0\0\0\0", 4); }
    else if (tag == 2) {
        wr_opt_duration(b, duration); wr_opt_u64(b, size); wr_opt_str(b, mime);
        wr_u8(b, 0); wr_u8(b, strstr(c, "msc3245.voice") != NULL);   /* audio details, voice */
    } else if (tag == 3) { wr_opt_duration(b, duration); wr_u8(b, 0); wr_u8(b, 0); wr_opt_str(b, mime); wr_opt_u64(b, size); wr_bytes(b, "\0\0\0", 3); }
    else { wr_opt_str(b, mime); wr_opt_u64(b, size); }
    free(name); free(mime);
}

/* TimelineItem: EventTimelineItem field by field as FfiConverterTypeEventTimelineItem reads it. */
RustBuffer FN(method_timelineitem_as_event)(int64_t p, RustCallStatus *st) {
    (void)st;
    Item *it = P(Item, p);
    Event *e = it->ev;
    const char *me = it->c->user;
    int own = me && !strcmp(e->sender, me);
    RustBuffer b = {0};
    LOCK();
    wr_u8(&b, 1);
    wr_u8(&b, 1);                                                /* isRemote */
    wr_i32(&b, 1); wr_str(&b, e->id);                            /* EventOrTransactionId.EventId */
    wr_str(&b, e->sender);
    wr_i32(&b, 3); wr_opt_str(&b, user_name(e->sender)); wr_u8(&b, 0); wr_u8(&b, 0);   /* ProfileDetails.Ready */
    wr_u8(&b, 0); wr_u8(&b, 0);                                  /* forwarder */
    wr_u8(&b, own); wr_u8(&b, own);                              /* isOwn, isEditable */
    wr_i32(&b, 8); wr_i32(&b, 1);                                /* MsgLike(Message(MessageContent… */
    if (!strcmp(e->msgtype, "m.text")) { wr_i32(&b, 6); wr_str(&b, e->body); wr_u8(&b, 0); }
    else if (media_tag(e->msgtype)) wr_media(&b, e);
    else { wr_i32(&b, 8); wr_str(&b, e->msgtype); wr_str(&b, e->body); }
    wr_str(&b, e->body); wr_u8(&b, 0); wr_u8(&b, 0);             /* body, isEdited, mentions */
    wr_i32(&b, 0); wr_u8(&b, 0); wr_u8(&b, 0); wr_u8(&b, 0);     /* …), reactions, reply, thread root, summary) */
    wr_i32(&b, 0); wr_opt_str(&b, "m.room.message"); wr_i64(&b, e->ts);
    wr_u8(&b, 0); wr_u8(&b, 0); wr_u8(&b, 0); wr_u8(&b, 0);      /* send states, local creation time */
    wr_i32(&b, 0); wr_u8(&b, 0); wr_u8(&b, 1);                   /* receipts, origin, canBeRepliedTo */
    wr_i64(&b, p);                                               /* lazy provider */
    UNLOCK();
    return b;
}
RustBuffer FN(method_timelineitem_as_virtual)(int64_t p, RustCallStatus *st) { (void)p; (void)st; return rb_from("", 1); }
RustBuffer FN(method_timelineitem_unique_id)(int64_t p, RustCallStatus *st) {
    (void)st;
    RustBuffer b = {0};
    wr_str(&b, P(Item, p)->ev->id);
    return b;
}
