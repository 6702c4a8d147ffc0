{
 "lastmod": 1770000000,
 "stories": [
  {
   "id": 120,
   "slug": "ember-road-announced",
   "date": "2026-02-01",
   "end_date": "2099-12-31",
   "prominence": 2,
   "beta": false,
   "apps": [
    "omnibus"
   ],
   "link": "https://www.stories.example/ember-road-announced/",
   "title": "Ember Road is announced",
   "excerpt": "Ember Road is announced: a short made-up news item.",
   "content_html": "<p>Ember Road is announced.</p>",
   "author": "The Editors",
   "image_url": "https://www.stories.example/images/ember-road-announced.jpg",
   "categories": [
    3
   ]
  },
  {
   "id": 101,
   "slug": "lantern-reborn-out-now",
   "date": "2025-09-02",
   "end_date": "2099-12-31",
   "prominence": 2,
   "beta": false,
   "apps": [
    "omnibus"
   ],
   "link": "https://www.stories.example/lantern-reborn-out-now/",
   "title": "Lantern Reborn is out now",
   "excerpt": "Lantern Reborn is out now: a short made-up news item.",
   "content_html": "<p>Lantern Reborn is out now.</p>",
   "author": "The Editors",
   "image_url": "https://www.stories.example/images/lantern-reborn-out-now.jpg",
   "categories": [
    3
   ]
  },
  {
   "id": 96,
   "slug": "autumn-sale-ended",
   "date": "2024-10-01",
   "end_date": "2024-10-31",
   "prominence": 1,
   "beta": false,
   "apps": [
    "omnibus"
   ],
   "link": "https://www.stories.example/autumn-sale-ended/",
   "title": "The autumn sale has ended",
   "excerpt": "The autumn sale has ended: a short made-up news item.",
   "content_html": "<p>The autumn sale has ended.</p>",
   "author": "The Editors",
   "image_url": "https://www.stories.example/images/autumn-sale-ended.jpg",
   "categories": [
    3
   ]
  }
 ]
}